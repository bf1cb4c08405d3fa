package com.talvilin.abtesting

import android.app.Application
import eu.iinvoices.db.database.CRoomDatabase

/**
 * Runs the app's A/B tests. Every fragment has it injected (AFragmentBase); no test runs in this
 * app.
 */
class ABTestingRunner(application: Application, database: CRoomDatabase)
