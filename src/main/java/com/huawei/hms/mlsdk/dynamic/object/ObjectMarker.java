/*
 * An empty package-private class with no members or behaviour.
 */
package com.huawei.hms.mlsdk.dynamic.object;

class ObjectMarker {}
