// Stand-in for the Baidu map SDK's com.baidu.mapapi.CoordType: the coordinate systems the SDK can
// be set to work in.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
