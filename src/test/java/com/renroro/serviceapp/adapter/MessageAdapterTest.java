/*
 * Robolectric tests check that the chat message adapter puts each row on its sender's side. Your
 * own messages should show the "me" icon, the right-hand bubble background, and a body centred in
 * the right half of the row. Other people's messages should mirror this on the left. Rows are
 * built through getView, both from scratch and by reusing an existing view, and a null message
 * list must give zero rows.
 */
package com.renroro.serviceapp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListView;
import android.widget.TextView;

import com.renroro.serviceapp.R;
import com.renroro.serviceapp.model.ChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MessageAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets only the name, body and sender flag, the fields that the row assertions read.
     */
    private static ChatMessage message(String name, String body, boolean fromMe) {
        ChatMessage message = new ChatMessage();
        message.setName(name);
        message.setBody(body);
        message.setMessageModelFromMe(fromMe);
        return message;
    }

    /** Lays the row out 1000 pixels wide and asserts on which side it shows. */
    private static void assertSide(View row, String name, String body, boolean mine) {
        // Measuring and laying out the row is required before getLeft and getRight return real
        // positions; without it they stay zero, and the right-side check would always fail.
        row.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, 1000, row.getMeasuredHeight());
        TextView tvBody = row.findViewById(R.id.tvBody);
        assertEquals(name, ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals(body, tvBody.getText().toString());
        assertEquals(mine ? View.VISIBLE : View.GONE, row.findViewById(R.id.ivIconMe).getVisibility());
        assertEquals(mine ? View.GONE : View.VISIBLE, row.findViewById(R.id.ivIconOther).getVisibility());
        assertEquals(mine ? R.mipmap.chat_right : R.mipmap.chat_left,
                shadowOf(tvBody.getBackground()).getCreatedFromResId());
        // The body's left and right edges are relative to its container, so the container's left
        // edge is added. For example, a container at 600 and a body spanning 100 to 300 give 600 +
        // 200 = 800, which is past 500.
        int middle = row.findViewById(R.id.llChatNameAndBody).getLeft()
                + (tvBody.getLeft() + tvBody.getRight()) / 2;
        assertTrue("body at " + middle, mine ? middle > 500 : middle < 500);
    }

    @Test
    public void listShowsMyMessagesOnTheRightAndOthersOnTheLeft() {
        ListView list = new ListView(context);
        MessageAdapter adapter = new MessageAdapter(context, Arrays.asList(
                message("Me", "hi", true), message("Ann", "hello", false)));
        list.setAdapter(adapter);

        // Going through the ListView confirms that the adapter reports both messages as rows.
        assertEquals(2, list.getCount());
        assertSide(adapter.getView(0, null, list), "Me", "hi", true);
        assertSide(adapter.getView(1, null, list), "Ann", "hello", false);
    }

    @Test
    public void recycledRowSwitchesSide() {
        MessageAdapter adapter = new MessageAdapter(context, Arrays.asList(
                message("Ann", "hello", false), message("Me", "hi", true)));
        // The same left-side row is passed back as the reused view, first for a message of mine
        // and then for someone else's. The assertions then only pass if getView resets visibility
        // and background on every call.
        View row = adapter.getView(0, null, null);
        assertSide(adapter.getView(1, row, null), "Me", "hi", true);
        assertSide(adapter.getView(0, row, null), "Ann", "hello", false);
    }

    @Test
    public void nullListGivesNoRows() {
        assertEquals(0, new MessageAdapter(context, null).getCount());
    }
}
