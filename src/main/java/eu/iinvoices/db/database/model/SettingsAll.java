package eu.iinvoices.db.database.model;

import eu.iinvoices.beans.model.Settings;

/**
 * A store's settings as the screens that edit them load them.
 */
public class SettingsAll extends Settings {
}
