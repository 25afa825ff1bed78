package com.teldavex.base;

/** The base module has no layouts either: it binds nothing. */
public class DataBinderMapperImpl extends com.gk.net.DataBinderMapperImpl {
}
