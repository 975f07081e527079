package com.ralrira.kyunt.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.activity.MainActivity;
import com.ralrira.kyunt.view.activity.MessageListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The "消息" tab shows the categories; a category opens its messages, and one can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Test
    public void messageCategoryListsMessagesAndDeletesOne() {
        StubServer server = KyuntBackend.server();
        String phone = "13800000051";
        JsonObject type = new JsonObject();
        type.addProperty("type", 0);
        type.addProperty("content", "您有新的运单");
        type.addProperty("readCount", 1);
        server.store.insert("messageTypes", type);
        JsonObject message = new JsonObject();
        message.addProperty("id", "msg51");
        message.addProperty("type", 0);
        message.addProperty("groupTitle", "0101");
        message.addProperty("content", "您有新的运单");
        message.addProperty("publishTime", "2026-12-01 08:30");
        message.addProperty("readStatus", false);
        message.addProperty("driverPhone", phone);
        server.store.insert("messages", message);
        MainActivity main = WaybillTabTest.logInAndOpenMain(server, phone);

        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_message);
        KyuntBackend.await(() -> {
            TextView business = main.findViewById(R.id.tv_message_type_0);
            return business != null && business.getText().toString().contains("您有新的运单");
        });
        main.findViewById(R.id.tv_message_type_0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("type", -1));

        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, open).setup().get();
        RecyclerView rows = firstRecyclerView(list.getWindow().getDecorView());
        KyuntBackend.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_message_button).performClick();
        KyuntBackend.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.store.byId("messages", "msg51"));
    }

    private static RecyclerView firstRecyclerView(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstRecyclerView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
