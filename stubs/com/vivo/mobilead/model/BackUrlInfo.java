/* Stand-in for the vivo ad SDK's BackUrlInfo, which the splash ad stand-in does not use. */
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
