/*
 * Touch states for the drag and zoom handling in Zooming.
 */
package com.cyneno.psychology_success.utils.ViewZoom;

public enum Mode {
    NONE,
    DRAG,
    ZOOM
}
