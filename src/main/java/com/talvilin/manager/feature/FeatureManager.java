package com.talvilin.manager.feature;

import javax.inject.Inject;

/**
 * Access to which features the account may use.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class FeatureManager {

    @Inject
    public FeatureManager() {
    }
}
