package com.talvilin.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * A group of the app's radio buttons, one of them checked.
 */
class DorvavioRadioGroup(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs)
