package com.talvilin.activity.callback

/**
 * A fragment that handles the back press itself (AFragmentBase.onBackPressed).
 */
interface OnBackListenerFragment
