package com.talvilin.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * A radio button of a [DorvavioRadioGroup].
 */
class DorvavioRadioGroupButton(context: Context, attrs: AttributeSet? = null) : AppCompatRadioButton(context, attrs)
