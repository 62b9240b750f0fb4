/*
 * An empty package-private interface with no members, usable only inside this package.
 */
package com.xuexiang.xui.widget.progress.materialprogressbar;

interface MaterialProgressMarker {
}
