/*
 * Compound view showing a price, account holder, bank name, bank account and an optional agreement
 * link. Values come from BankAccount XML attributes or are set later through the item_ properties.
 * Each item_ setter stores the value and writes it to its TextView, showing null and the literal
 * text "null" as blank. The agreement row is hidden at inflation when no agreement is given;
 * otherwise its click goes to AgreementClickListener. The hide control's click goes to
 * HideClickListener.
 */
package com.ralrira.kyunt.view.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.AgreementClickListener
import listener.HideClickListener

class BankAccountInfoView : ConstraintLayout {

    private var price: String? = ""
    private var person: String? = ""
   private var bankName: String? = ""
    private var bankAccount: String? = ""
    private var agreement: String? = ""

    private var hidden = true

    constructor(context: Context) : super(context)
    /**
     * The constructors that take attributes chain down to the four-argument one, which alone
     * inflates the layout and reads attributes. The context-only constructor does neither.
     */
    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, defaultValue)
    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs, defStyleAttr, defaultValue)
    constructor(
        context: Context?,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context!!, attrs, defStyleAttr, defaultValue) {
        LayoutInflater.from(context).inflate(R.layout.bank_account_info_view_layout, this, true)
        with(context.obtainStyledAttributes(attrs, R.styleable.BankAccount)) {
            // getString returns null for an absent attribute, and toString turns that into the
            // text "null". For example, a missing bankAccount attribute stores "null", and the
            // setter shows an empty field.
            item_bank_account = getString(R.styleable.BankAccount_bankAccount).toString()
            item_bank_name = getString(R.styleable.BankAccount_bankName).toString()
            item_person = getString(R.styleable.BankAccount_person).toString()
            item_price = getString(R.styleable.BankAccount_price).toString()
            item_agreement = getString(R.styleable.BankAccount_agreement).toString()
            // agreement here is this view's field, just filled by the item_agreement setter. The
            // "null" check catches the absent-attribute case, and any value containing that word
            // also hides both agreement views.
            if (agreement.isNullOrEmpty() || agreement!!.contains("null")){
                findViewById<TextView>(R.id.tv_agreement_name).visibility = GONE
                findViewById<TextView>(R.id.tv_agreement_info).visibility = GONE
            }else{
                findViewById<TextView>(R.id.tv_agreement_info).setOnClickListener(
                    AgreementClickListener(
                        this@BankAccountInfoView, 4
                    )
                )
            }

            findViewById<TextView>(R.id.tv_progress_hide).setOnClickListener(
                HideClickListener(this@BankAccountInfoView, 1)
            )
        }
    }

    fun setHeide(g: Boolean) {
        this.hidden = g
    }


    var listener: ViewClickListener? = null

    fun setOnViewClickerListener(listener: ViewClickListener?) {
        this.listener = listener
    }

    interface ViewClickListener {
        fun onViewClick(view: View, name: String)
    }

    var item_price: String?
        get() = price
        set(price) {
            this.price = price
            // A field shown blank still keeps null or "null" in its backing field, so item_price
            // can return "null" afterwards.
            if (price == null || "null" == price) {
                findViewById<TextView>(R.id.tv_price).text = ""
            } else {
                findViewById<TextView>(R.id.tv_price).text = price
            }
        }

    var item_person: String?
        get() = person
        set(person) {
            this.person = person
            if (person == null || "null" == person) {
                findViewById<TextView>(R.id.tv_person).text = ""
            } else {
                findViewById<TextView>(R.id.tv_person).text = person
            }
        }

    var item_bank_name: String?
        get() = bankName
        set(bankName) {
            this.bankName = bankName
            if (bankName == null || "null" == bankName) {
                findViewById<TextView>(R.id.tv_bank_name).text = ""
            } else {
                findViewById<TextView>(R.id.tv_bank_name).text = bankName
            }
        }

    var item_bank_account: String?
        get() = bankAccount
        set(bankAccount) {
            this.bankAccount = bankAccount
            if (bankAccount == null || "null" == bankAccount) {
                findViewById<TextView>(R.id.tv_bank_account).text = ""
            } else {
                findViewById<TextView>(R.id.tv_bank_account).text = bankAccount
            }
        }

    var item_agreement: String?
        get() = agreement
        set(agreement) {
            this.agreement = agreement
            if (agreement == null || "null" == agreement) {
                findViewById<TextView>(R.id.tv_agreement_info).text = ""
            } else {
                // A present agreement is shown as a fixed link label, not its own text. The value
                // itself stays in the agreement field.
                findViewById<TextView>(R.id.tv_agreement_info).text = "查看协议>"
            }
        }


    companion object {
        const val defaultValue = 0
    }
}
