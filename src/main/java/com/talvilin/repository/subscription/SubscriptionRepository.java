package com.talvilin.repository.subscription;

import javax.inject.Inject;

/**
 * Access to the account's subscription.
 * Every fragment has it injected (AFragmentBase); no code of the app calls it.
 */
public class SubscriptionRepository {

    @Inject
    public SubscriptionRepository() {
    }
}
