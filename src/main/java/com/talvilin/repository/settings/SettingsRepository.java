package com.talvilin.repository.settings;

import javax.inject.Inject;

/**
 * Access to the store's settings.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class SettingsRepository {

    @Inject
    public SettingsRepository() {
    }
}
