package com.talvilin.service.api.resource;

/**
 * State of a server call delivered through a {@link Resource}.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
