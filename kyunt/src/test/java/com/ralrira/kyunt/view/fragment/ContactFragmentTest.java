package com.ralrira.kyunt.view.fragment;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.adapter.ContactItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

/** The contacts page lists one row per phone number in the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    /** The phone's contacts: two numbers of one person and one of another. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {Phone.NAME_RAW_CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER});
            c.addRow(new Object[] {"1", "王一四", "13714000051"});
            c.addRow(new Object[] {"1", "王一四", "13714000052"});
            c.addRow(new Object[] {"2", "赵一四", "13714000053"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void listsEveryContactNumber() {
        ShadowContentResolver.registerProviderInternal("com.android.contacts", Robolectric.setupContentProvider(Contacts.class));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ContactFragment page = new ContactFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView rows = page.requireView().findViewById(R.id.rv_contact);
        KyuntBackend.await(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("13714000052", ((ContactItemAdapter) rows.getAdapter()).getDataList().get(1).getPhone());
    }
}
