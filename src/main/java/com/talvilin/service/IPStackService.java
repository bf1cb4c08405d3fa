package com.talvilin.service;

/**
 * The IP geolocation service's endpoints (api.ipstack.com). The app calls none of them.
 */
public interface IPStackService {
}
