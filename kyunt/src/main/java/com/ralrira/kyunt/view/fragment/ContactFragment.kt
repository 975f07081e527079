/*
 * Shows the device's phone contacts in a vertical list. The view is inflated with an empty
 * adapter. A coroutine tied to the fragment's lifecycle then reads every row of the contacts phone
 * table into ContactBean objects and hands the list to the adapter. The read happens only when the
 * view model was obtained. Any failure during the query is caught, so the list shows whatever rows
 * were read before it.
 */
package com.ralrira.kyunt.view.fragment

import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrira.kyunt.databinding.FragmentContactBinding
import com.ralrira.kyunt.model.bean.ContactBean
import com.ralrira.kyunt.view.adapter.ContactItemAdapter
import com.ralrira.kyunt.viewmodel.ContactFViewModel
import kotlinx.coroutines.launch
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class ContactFragment : Fragment(){
    //控制器
    private var viewModel: ContactFViewModel? = null
    private var adapter:ContactItemAdapter?=null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is only used as a gate below: contacts are read only when it is non-null.
        viewModel = ViewModelProvider(this).get(
            ContactFViewModel::class.java
        )
        val binding = FragmentContactBinding.inflate(inflater, container, false)
        adapter=ContactItemAdapter(requireContext())
        binding.rvContact.setAdapter(adapter)
        binding.rvContact.setLayoutManager(LinearLayoutManager(getContext()))

        //读取联系人
        lifecycleScope.launch {
            var getContact: ArrayList<ContactBean>? = null
            if(  viewModel != null) {
                val context = getContext()
                `getContact` = ArrayList<ContactBean>()
                var phones: Cursor? = null
                try { // 查询联系人数据
                    // Null projection, selection and sort order return all columns of every phone
                    // row in the provider's default order. Without the contacts read permission
                    // the query throws, and the catch below handles it.
                    phones = context!!.contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        null,
                        null,
                        null
                    )
                    if (phones != null) {
                        // Each row is one phone number, so a contact with two numbers becomes two
                        // ContactBean entries with the same id and name.
                        while (phones.moveToNext()) {
                            // 联系人id
                            val userid =
                                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NAME_RAW_CONTACT_ID))
                            // 联系人姓名
                            val userName =
                                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                            // 联系人电话
                            val number =
                                phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            getContact.add(ContactBean(userid,userName,number))
                        }

                    }
                } catch (e: Exception) {
                    // A failure mid-loop keeps the rows already added, so a partial list still
                    // reaches the adapter.
                    e.printStackTrace()
                } finally {
                    // Closing in finally releases the cursor whether the loop finished or threw.
                    if (phones != null) {
                            phones.close()
                    }
                }
            }
            adapter?.let {
                val contacts = getContact!!
                val data = it.dataList
                // The first load installs the list as is; later loads keep the adapter's existing
                // list object and swap its contents in place.
                if (data == null) {
                    it.dataList = contacts
                } else {
                    data.clear()
                    it.dataList?.addAll(contacts)
                }
                // A full refresh is used because every row may have changed between loads.
                it.notifyDataSetChanged()
            }

            }


        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    private var viewCache: MutableMap<Any?, Any?> = LinkedHashMap()
}
