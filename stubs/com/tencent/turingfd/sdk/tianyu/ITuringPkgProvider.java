// Stand-in for the Turing risk SDK's installed-package provider (com.tencent.turingfd.sdk.tianyu.ITuringPkgProvider).
package com.tencent.turingfd.sdk.tianyu;

import java.util.List;

public interface ITuringPkgProvider {
    List<String> getPkgs();
}
