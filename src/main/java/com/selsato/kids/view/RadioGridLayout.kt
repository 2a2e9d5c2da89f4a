/*
 * Makes a GridLayout behave as a radio group for its RadioButton children: one checked at a time,
 * with the checked id reported to a listener. A hierarchy listener installed in the constructor
 * gives each added RadioButton an id if it has none and attaches a shared checked-change handler,
 * which is removed again when the button leaves. Selections made through check(), by a button
 * added already checked, or by the user all uncheck the previously recorded button and then record
 * the new id. While buttons are toggled in code, updatingChecks is raised so the handler ignores
 * the callbacks those changes cause.
 */
package com.selsato.kids.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.GridLayout
import android.widget.RadioButton
import androidx.annotation.IdRes

//使用GridLayout+RadioButton实现RadioGroup
class RadioGridLayout : GridLayout {

    /**
     * While true, CheckedChangeHandler returns at once, which stops the unchecking of the old
     * button from re-entering the handler.
     */
    private var updatingChecks = false
    /**
     * -1, the value of View.NO_ID, means no button is checked.
     */
    var mCheckedId = View.NO_ID
    private var onCheckedIdChangeListener : OnCheckedIdChangeListener ? = null

    interface OnCheckedIdChangeListener {
        fun onCheckedIdChanged(layout: RadioGridLayout, @IdRes id: Int)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedIdChangeListener ) {
        this.onCheckedIdChangeListener = listener
    }

    /**
     * Called after every change of selection, so the listener, if set, sees each new id, including
     * -1.
     */
    private fun setCheckedId(@IdRes id: Int) {
        mCheckedId = id

        onCheckedIdChangeListener ?. run {
            onCheckedIdChangeListener ?. onCheckedIdChanged(this@RadioGridLayout , id )
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        super.setOnHierarchyChangeListener(hierarchyChangeHandler)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        child ?. run {
            // A button that arrives already checked takes over: the old one is unchecked under the
            // flag, then this child's id is recorded.
            if(child is RadioButton) {
                if (child.isChecked ) {
                    updatingChecks = true
                    if (mCheckedId != -1) {
                        setButtonChecked(mCheckedId, false)
                    }
                    updatingChecks = false
                    setCheckedId(child.id)
                }
            }
        }
        super.addView(child, index, params)
    }

    fun check(@IdRes id:Int) {
        // Checking the current id again does nothing. check(-1) unchecks the current button and
        // notifies with -1.
        if (id != -1 && id == mCheckedId) {
            return
        }
        updatingChecks = true
        if (mCheckedId != -1) {
            setButtonChecked(mCheckedId , false )
        }
        if (id != -1) {
            setButtonChecked(id, true)
        }
        updatingChecks = false
        setCheckedId(id)
    }

    /**
     * The id is looked up among descendants and only changed when it names a RadioButton; unknown
     * ids are ignored.
     */
    fun setButtonChecked( @IdRes  id : Int , checked:Boolean ) {
        ( findViewById<View>(id)?.run {
            if( this is RadioButton) isChecked = checked else {}
        })
    }

    private inner class CheckedChangeHandler : CompoundButton.OnCheckedChangeListener {

        /**
         * Any change not made under updatingChecks unchecks the previously recorded button and
         * then records the sender's id.
         */
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (updatingChecks)
                return

            updatingChecks = true
            if (mCheckedId != -1) {
                setButtonChecked(mCheckedId, false)
            }
            updatingChecks = false
            setCheckedId(buttonView.id)
        }
    }
    private val checkedChangeListener : CompoundButton.OnCheckedChangeListener = CheckedChangeHandler()

    private val hierarchyChangeHandler = HierarchyChangeHandler()

    private inner class HierarchyChangeHandler : OnHierarchyChangeListener {
        var delegate : OnHierarchyChangeListener ? = null
        override fun onChildViewAdded(parent: View, child: View) {
            // 直接从ViewGroup生成的子View将以NO_ID开头
            if (parent == this@RadioGridLayout && child is RadioButton) {
                var id = child.id
                // Generate an id for the child
                if (id == View.NO_ID) {
                    // Buttons without an id get a generated one so check() and setButtonChecked()
                    // can find them.
                    id = View.generateViewId()
                    child.id = id
                }
                child.setOnCheckedChangeListener(checkedChangeListener)
            }
            delegate?.onChildViewAdded(parent, child)
        }


        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent == this@RadioGridLayout && child is RadioButton) {
                // Detaching the handler keeps a removed button from changing this group's checked
                // id.
                child.setOnCheckedChangeListener(null)
            }
            delegate?.onChildViewRemoved(parent, child)
        }
    }

}
