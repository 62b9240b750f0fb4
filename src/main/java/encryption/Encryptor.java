package encryption;

/**
 * What AppLog.setEncryptor takes. Nothing calls a member of it, so it declares none.
 */
public interface Encryptor {
}
