package com.talvilin.service;

/**
 * The application's schedulers holder, provided as a singleton by CModuleApplication. No code
 * reads a scheduler from it.
 */
public class MySchedulers {
}
