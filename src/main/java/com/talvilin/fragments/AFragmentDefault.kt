package com.talvilin.fragments

/**
 * Base of the app's screens shown through ActivityForFragmentDetail.
 */
abstract class AFragmentDefault : AFragmentBase()
