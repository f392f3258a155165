// Stand-in for the Baidu Map SDK (not served): base of the things that can be drawn on a map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
