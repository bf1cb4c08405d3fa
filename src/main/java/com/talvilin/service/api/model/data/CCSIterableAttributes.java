package com.talvilin.service.api.model.data;

/**
 * The marketing campaign that brought the user to the app, sent along with requests.
 */
public class CCSIterableAttributes {
}
