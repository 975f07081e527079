package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The "消息" tab: a category opens its paged list; a row opens by its group, or is deleted. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void messageTypeListsItsMessagesOpensByGroupAndDeletes() {
        StubServer server = KyuntBackend.server();
        String phone = "13813000051";
        JsonObject type = new JsonObject();
        type.addProperty("type", 0);
        type.addProperty("infoTitle", "运单消息");
        type.addProperty("readCount", 2);
        server.store.insert("messageTypes", type);
        message(server, "m51a", phone, 0, "0202", "pl51");
        message(server, "m51b", phone, 0, "0101", null);
        message(server, "m51c", phone, 1, "0301", "wb51");

        MainActivity main = KyuntBackend.openMain(phone);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_message);
        TextView category = main.findViewById(R.id.tv_message_type_0);
        KyuntBackend.await(() -> category.getText().toString().startsWith("业务提醒(2)"));
        category.performClick();
        Intent toList = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), toList.getComponent().getClassName());

        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        KyuntBackend.await(() -> list.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0);
        row(rows, 0).performClick();
        Intent plan = shadowOf(list).getNextStartedActivity();
        assertEquals(PlansDetailActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("pl51", plan.getStringExtra("id"));

        row(rows, 0).findViewById(R.id.tv_message_button).performClick();
        KyuntBackend.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 1);
        assertNull(server.store.byId("messages", "m51a"));
        assertEquals("m51b", list.getAdapter().snapshot().getItems().get(0).getId());
        row(rows, 0).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, toDetail).setup().get();
        assertEquals("    内容m51b", ((TextView) detail.findViewById(R.id.tv_message_content)).getText().toString());
        assertEquals("消息详情", ((TextView) detail.findViewById(R.id.tv_head_title)).getText().toString());
    }

    private static View row(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void message(StubServer server, String id, String phone, int type, String group, String skipTo) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("driverPhone", phone);
        m.addProperty("type", type);
        m.addProperty("groupTitle", group);
        m.addProperty("infoTitle", "标题" + id);
        m.addProperty("content", "内容" + id);
        m.addProperty("publishTime", "2026-12-01 09:00:00");
        if (skipTo != null) m.addProperty("skipTo", skipTo);
        server.store.insert("messages", m);
    }
}
