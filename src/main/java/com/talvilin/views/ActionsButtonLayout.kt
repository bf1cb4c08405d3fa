package com.talvilin.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bar of actions (mark as paid, export, delete) under a list in selection mode. */
class ActionsButtonLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
