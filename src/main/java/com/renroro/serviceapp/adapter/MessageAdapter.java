/*
 * Supplies chat messages to an Android list view, inflating one row layout per item and reusing
 * recycled rows through a holder stored in the row's tag. getView fetches the message, calls
 * setAlignment to style the row as left or right depending on whether the message is from the
 * local user, then fills in the name and body. The adapter reads the list it was given on every
 * call rather than a copy.
 */
package com.renroro.serviceapp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renroro.serviceapp.R;
import com.renroro.serviceapp.model.ChatMessage;

import java.util.List;

public class MessageAdapter extends BaseAdapter {

	private Context mContext;
    private List<ChatMessage> chatMessages;

    public MessageAdapter(Context context, List<ChatMessage> messages) {
    	this.mContext = context;
    	this.chatMessages = messages;
    }
    
	@Override
	public int getCount() {
		// A null list counts as empty, so the list shows no rows instead of throwing.
		return chatMessages != null ? chatMessages.size() : 0;
	}

	@Override
	public long getItemId(int position) {
		// The id is just the index, so a row's id changes when earlier messages are inserted or
		// removed.
		return position;
	}

	@Override
	public Object getItem(int position) {
		return chatMessages != null ? chatMessages.get(position) : null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatMessage chatMessage = (ChatMessage) getItem(position);
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder holder = null;
		// Only a new row pays for inflation and six lookups; a recycled row gets back the holder
		// attached to it here.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_chat_message, null);
			holder = createViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		boolean myMessage = chatMessage.isMessageModelFromMe();

		// Both branches set every visibility and gravity, because a recycled row may still carry
		// the other side's styling.
		setAlignment(holder, myMessage);
		holder.tvName.setText(chatMessage.getName());
		holder.tvBody.setText(chatMessage.getBody());
		return convertView;
	}

	public void setAlignment(ViewHolder holder, Boolean isMe) {
		// isMe is a boxed Boolean, so a null value would throw when unboxed here.
		if (isMe == false) {
			holder.ivIconOther.setVisibility(View.VISIBLE);
			holder.ivIconMe.setVisibility(View.GONE);

			holder.tvBody.setBackgroundResource(R.mipmap.chat_left);
			// setMaxWidth takes pixels, so the cap is the same pixel width on every screen
			// density.
			holder.tvBody.setMaxWidth(800);
			holder.llChatNameAndBody.setGravity(Gravity.LEFT);
			holder.tvName.setGravity(Gravity.LEFT);
			holder.rlChatItem.setGravity(Gravity.LEFT);
		} else {
			holder.ivIconOther.setVisibility(View.GONE);
			holder.ivIconMe.setVisibility(View.VISIBLE);

			holder.tvBody.setBackgroundResource(R.mipmap.chat_right);
			holder.tvBody.setMaxWidth(800);
			holder.llChatNameAndBody.setGravity(Gravity.RIGHT);
			holder.tvName.setGravity(Gravity.RIGHT);
			holder.rlChatItem.setGravity(Gravity.RIGHT);
		}
	}
	
	private static class ViewHolder {
		public ImageView ivIconMe;
		public ImageView ivIconOther;
		public LinearLayout llChatNameAndBody;
		public TextView tvName;
		public TextView tvBody;
		public RelativeLayout rlChatItem;
	}
	
	private ViewHolder createViewHolder(View v){
		ViewHolder holder = new ViewHolder();
		holder.ivIconMe = v.findViewById(R.id.ivIconMe);
		holder.ivIconOther = v.findViewById(R.id.ivIconOther);
		holder.llChatNameAndBody = v.findViewById(R.id.llChatNameAndBody);
		holder.tvName = v.findViewById(R.id.tvName);
		holder.tvBody = v.findViewById(R.id.tvBody);
		holder.rlChatItem = v.findViewById(R.id.rlChatItem);
		
		return holder;
	}
}
