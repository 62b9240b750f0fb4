/*
 * Annotates a method with an HTTP route. The method element is required, path defaults to empty
 * and hasBody defaults to false. Retained at runtime for reflective lookup.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface HttpRoute {
    String path() default "";

    String method();

    boolean hasBody() default false;
}
