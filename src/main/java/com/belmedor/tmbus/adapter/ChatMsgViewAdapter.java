/*
 * Renders a chat transcript in which each ChatMsgEntity becomes either an incoming row or an
 * outgoing row. Incoming rows pick a section by the entity's type: a grid of question shortcuts, a
 * list of phone entries or of answers, or plain text. Taps in the grid and lists go to the
 * ItemClick callback set by setItemClick. The exception is the collapsed "more" cell, which flips
 * the adapter-wide showAllQuestions flag and redraws. Outgoing rows show the message text with the
 * user read from the app cache when the adapter was built.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.tmbus.model.ChatMsgEntity;
import com.belmedor.tmbus.model.PhoneModel;
import com.belmedor.tmbus.model.QuestionModel;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.List;

public class ChatMsgViewAdapter extends AdapterBase<ChatMsgEntity> {
    /**
     * Shared by every question grid in the list. Once the "more" cell sets it to true, every
     * question message with nine or more entries renders in full on the next redraw. Nothing in
     * this class sets it back to false.
     */
    boolean showAllQuestions = false;
    /**
     * Receives question, answer and phone taps. The row listeners call it without a null check, so
     * setItemClick must run before rows can be tapped.
     */
    ItemClick itemClickListener;
    public CacheUtils cacheUtils;
    /**
     * Read once in the constructor, so a user cached later is not shown until a new adapter is
     * created.
     */
    UserModel user;
    private Context context;

    /**
     * Callback for taps inside incoming rows. Answer rows also report through onQuestionClick,
     * because their items come from the entity's question list.
     */
    public interface ItemClick {
        void onQuestionClick(QuestionModel questionModel);

        void onPhoneClick(PhoneModel phoneModel);
    }

    public ChatMsgViewAdapter(Context context) {
        super(context);
        this.cacheUtils = CacheUtils.get(getContext());
        this.user = AppCacheUtil.getCachedUser();
        this.context = context;

    }


    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ChatMsgEntity entity = getItem(position);
        if (entity != null) {
            if (entity.isComMeg()) {
                ViewHolderLeft viewHolder;
                // A fresh row is inflated on every call and convertView is ignored. So a recycled
                // outgoing row is never bound as an incoming one, and each call also rebuilds the
                // child adapters below.
                convertView = getInflater().inflate(R.layout.chatting_item_msg_text_left, parent, false);

                viewHolder = new ViewHolderLeft(convertView);
                convertView.setTag(viewHolder);
                // Type 0 shows questions, 1 phones, 2 plain text and 3 answers. Each case sets the
                // visibility of all three sections itself. Any other type leaves the sections as
                // the inflated layout declares them.
                switch (entity.getType()) {
                    case 0:
                        final ChatMsgQuestionListAdapter questionAdapter = new ChatMsgQuestionListAdapter(getContext());
                        viewHolder.questionGridView.setAdapter(questionAdapter);
                        // Lists of up to eight questions are shown whole. From nine on, a
                        // collapsed grid shows seven questions plus a synthetic eighth cell. For
                        // example, 12 questions show cells 0 to 6 plus "more", and all 12 appear
                        // after expanding.
                        if (entity.getQuestionList().size() < 9) {
                            questionAdapter.setList(entity.getQuestionList());
                        } else {

                            if (showAllQuestions) {
                                questionAdapter.setList(entity.getQuestionList());
                            } else {
                                // Show the first seven questions plus a "more" entry
                                List<QuestionModel> list = new ArrayList<>();
                                list.clear();
                                for (int i = 0; i < entity.getQuestionList().size(); i++) {
                                    if (i < 7) {
                                        list.add(entity.getQuestionList().get(i));

                                    }
                                }
                                // The synthetic entry has a title but no id, which is how the
                                // click handler tells it apart from a real question at index 7.
                                QuestionModel questionModel = new QuestionModel();
                                questionModel.setTitle("更多问题>");
                                list.add(questionModel);
                                questionAdapter.setList(list);
                            }

                        }
                        viewHolder.questionLayout.setVisibility(View.VISIBLE);
                        viewHolder.phoneLayout.setVisibility(View.GONE);
                        viewHolder.chatContent.setVisibility(View.GONE);
                        viewHolder.questionGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                QuestionModel model = questionAdapter.getItem(position);
                                // Index 7 counts as the "more" cell only when its title or id is
                                // empty. In an expanded list, or one with exactly eight questions,
                                // index 7 is a real question with both set, and it goes to the
                                // callback. Expanding calls notifyDataSetChanged, so the list asks
                                // for its rows again and this grid is rebuilt from the full list.
                                if (position == 7) {
                                    if (StringUtils.isEmpty(model.getTitle()) || StringUtils.isEmpty(model.getId())) {
                                        showAllQuestions = true;
                                        notifyDataSetChanged();
                                    } else {
                                        itemClickListener.onQuestionClick(model);
                                    }
                                } else {
                                    itemClickListener.onQuestionClick(model);
                                }
                            }
                        });

                        break;
                    case 1:
                        // With a null or empty phone list, all three content sections are hidden
                        // for this row.
                        if (entity.getPhoneList() == null || entity.getPhoneList().size() == 0) {
                            viewHolder.questionLayout.setVisibility(View.GONE);
                            viewHolder.phoneLayout.setVisibility(View.GONE);
                            viewHolder.chatContent.setVisibility(View.GONE);
                        } else {
                            // The click listener reads from this row's own phoneAdapter, so tap
                            // positions map into this entity's phone list.
                            final ChatMsgPhoneListAdapter phoneAdapter = new ChatMsgPhoneListAdapter(getContext());
                            viewHolder.phoneListView.setAdapter(phoneAdapter);
                            phoneAdapter.setList(entity.getPhoneList());
                            viewHolder.questionLayout.setVisibility(View.GONE);
                            viewHolder.phoneLayout.setVisibility(View.VISIBLE);
                            viewHolder.chatContent.setVisibility(View.GONE);

                            viewHolder.phoneListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    itemClickListener.onPhoneClick(phoneAdapter.getItem(position));
                                }
                            });
                        }
                        break;
                    case 2:
                        viewHolder.chatContent.setText(entity.getContent());
                        viewHolder.questionLayout.setVisibility(View.GONE);
                        viewHolder.phoneLayout.setVisibility(View.GONE);
                        viewHolder.chatContent.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        // Answers reuse the phone list view and phone section, but are filled from
                        // the entity's question list rather than its phone list.
                        final ChatMsgAnswerListAdapter answerAdapter = new ChatMsgAnswerListAdapter(getContext());
                        viewHolder.phoneListView.setAdapter(answerAdapter);
                        answerAdapter.setList(entity.getQuestionList());
                        viewHolder.questionLayout.setVisibility(View.GONE);
                        viewHolder.phoneLayout.setVisibility(View.VISIBLE);
                        viewHolder.chatContent.setVisibility(View.GONE);

                        viewHolder.phoneListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                itemClickListener.onQuestionClick(answerAdapter.getItem(position));
                            }
                        });
                        break;
                }
            } else {
                ViewHolderRight viewHolder;
                // Outgoing messages use the right-hand layout and show only the content plus the
                // user's name and avatar.
                convertView = getInflater().inflate(R.layout.chatting_item_msg_text_right, parent, false);
                viewHolder  = new ViewHolderRight(convertView);
                convertView.setTag(viewHolder);
                viewHolder.chatContent.setText(entity.getContent());
                // The avatar URL is extraGatewayUrl plus the user's imgUrl, falling back to the
                // default avatar if the load fails. With no cached user, a fixed guest label and
                // the app logo background are shown instead.
                if (null != user) {
                    viewHolder.userNickName.setText(user.getNickname());
                    Glide.with(getContext()).load(UrlApi.extraGatewayUrl+user.getImgUrl()).centerCrop().error(R.mipmap.person_center_touxiang_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.userHead);

                } else {
                    viewHolder.userNickName.setText("临时用户");
                    viewHolder.userHead.setBackground(context.getResources().getDrawable(R.mipmap.share_gjx_logo_big));
                }

            }
            return convertView;
        } else {
            return null;
        }
    }

    /**
     * Holds the three views of an outgoing row. Being static, it keeps no reference to the
     * adapter.
     */
    static class ViewHolderRight {
        TextView userNickName;
        TextView chatContent;
        CircularImage userHead;

        ViewHolderRight(View view) {
            this.bindViews(view);
        }

        private void bindViews(View view) {
            this.userNickName = (TextView) view.findViewById(R.id.tv_user_nick_name);
            this.chatContent = (TextView) view.findViewById(R.id.tv_chatcontent);
            this.userHead = (CircularImage) view.findViewById(R.id.iv_userhead);
        }
    }

    /**
     * Holds an incoming row's question section with its grid, the phone section with its list
     * (also used for answers), and the text view.
     */
    class ViewHolderLeft {
        MyGridView questionGridView;
        LinearLayout questionLayout;
        MyListView phoneListView;
        LinearLayout phoneLayout;
        TextView chatContent;

        ViewHolderLeft(View view) {
            this.bindViews(view);
        }

        private void bindViews(View view) {
            this.questionGridView = (MyGridView) view.findViewById(R.id.question_gridview);
            this.questionLayout = (LinearLayout) view.findViewById(R.id.question_layout);
            this.phoneListView = (MyListView) view.findViewById(R.id.phone_listview);
            this.phoneLayout = (LinearLayout) view.findViewById(R.id.phone_layout);
            this.chatContent = (TextView) view.findViewById(R.id.tv_chatcontent);
        }
    }


    /**
     * Replaces the single callback used by every row. Row listeners read this field when a tap
     * fires, so rows already drawn use the newest callback.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClickListener = itemClick;
    }

}
