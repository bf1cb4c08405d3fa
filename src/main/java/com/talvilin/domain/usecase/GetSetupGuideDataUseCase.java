package com.talvilin.domain.usecase;

import com.talvilin.domain.model.SetupGuideData;

import javax.inject.Inject;

import eu.iinvoices.db.database.CRoomDatabase;

/**
 * The store's setup guide data: the store and its online store page, from the database.
 */
public class GetSetupGuideDataUseCase {

    private final CRoomDatabase mDatabase;

    @Inject
    public GetSetupGuideDataUseCase(CRoomDatabase database) {
        mDatabase = database;
    }

    public SetupGuideData execute(long supplierId) {
        return new SetupGuideData(mDatabase.daoBsPage().load(supplierId), mDatabase.daoSupplier().findById(supplierId));
    }
}
