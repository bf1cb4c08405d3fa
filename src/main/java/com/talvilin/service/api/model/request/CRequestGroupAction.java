package com.talvilin.service.api.model.request;

import com.talvilin.service.api.model.data.CCSDataGroupAction;

/**
 * One action on several records of the store.
 */
public class CRequestGroupAction extends CRequest<CCSDataGroupAction> {
}
