package com.lorletix.yy.ui.activity;

import static com.lorletix.yy.Backends.texts;
import static com.lorletix.yy.Backends.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorletix.yy.Backends;
import com.lorletix.yy.R;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.PublishTopicActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.TopicActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.TopicDetailsActivity;
import com.lorletix.yy.ui.activity.HomeFragmentToActivity.TopicReplyActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.HotActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.LoginActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.QuestionActivity;
import com.lorletix.yy.ui.activity.MyFragmentToActivity.WorkActivity;
import com.lorletix.yy.ui.fragment.MyFragment;
import com.lorletix.yy.ui.fragment.MyFragments.TopicTalkFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The topic jobs: the list, details with 收藏, replying, publishing and my topics. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    private BackendServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Backends.start();
    }

    @After
    public void tearDown() {
        // the screens that subscribe to EventBus go away, so none hears a later test's events
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        server.stop();
    }

    /** Starts the screen that the intent names, as the app started it. */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The next started screen of that class (others started meanwhile are passed over). */
    private static Intent next(Class<?> cls) {
        Intent i;
        do {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (i != null && !cls.getName().equals(i.getComponent().getClassName()));
        if (i == null) {
            throw new AssertionError(cls.getSimpleName() + " not started");
        }
        return i;
    }

    /** A tap, later than the debounce window of the last one. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(view.performClick());
        waitFor(() -> true);
    }

    /** The view of a list row (headers not counted). */
    private static View row(RecyclerView list, int index) {
        int header = list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount() : 0;
        list.scrollToPosition(header + index);
        waitFor(() -> list.findViewHolderForAdapterPosition(header + index) != null);
        return list.findViewHolderForAdapterPosition(header + index).itemView;
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private JsonObject last(String name) {
        List<JsonElement> items = new ArrayList<>();
        server.backend.list(name).forEach(items::add);
        return items.isEmpty() ? null : items.get(items.size() - 1).getAsJsonObject();
    }

    private TopicDetailsActivity details(String topicId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailsActivity.class).putExtra("topicId", topicId);
        return open(TopicDetailsActivity.class, intent);
    }

    @Test
    public void homeTopicEntryListsTheStoredTopicsAndHotShowsItsLayout() {
        MainActivity main = Backends.launchMain();
        waitFor(() -> main.findViewById(R.id.homeFragment_header_text3) != null);
        click(main.findViewById(R.id.homeFragment_header_text3));
        TopicActivity topics = open(TopicActivity.class, next(TopicActivity.class));
        RecyclerView list = topics.findViewById(R.id.hotTopic_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(list, 0)).startsWith("王教授 | 智能制造对中小企业意味着什么？ | "));
        assertTrue(texts(row(list, 2)).contains("陈老师 | 高校科研成果如何更快转化？"));

        HotActivity hot = Robolectric.buildActivity(HotActivity.class).setup().get();
        assertEquals("热门", ((TextView) hot.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void rowOpensDetailsWithItsAnswersAndCollectingToggles() {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", "tr1");
        answer.addProperty("topicId", "t1");
        answer.addProperty("userId", "u3");
        answer.addProperty("content", "先从数字化车间做起");
        answer.addProperty("likes", "3");
        server.backend.list("topicReplies").add(answer);
        Backends.login("13800000001", "123456");
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class).setup().get();
        RecyclerView list = topics.findViewById(R.id.hotTopic_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(row(list, 0));
        TopicDetailsActivity details = open(TopicDetailsActivity.class, next(TopicDetailsActivity.class));
        View page = details.findViewById(R.id.content_view);
        waitFor(() -> texts(page).contains("先从数字化车间做起"));
        assertTrue(texts(page).startsWith("王教授 | 智能制造对中小企业意味着什么？ | 1回答 | 收藏 | 赵工程师 | "));

        TextView collect = details.findViewById(R.id.collection);
        int collections = server.backend.list("collections").size();
        click(collect);
        waitFor(() -> "已收藏".equals(collect.getText().toString()));
        JsonObject stored = last("collections");
        assertEquals("u1 t1 2", stored.get("userId").getAsString() + " " + stored.get("id").getAsString() + " " + stored.get("type").getAsString());
        click(collect);
        waitFor(() -> "收藏".equals(collect.getText().toString()));
        assertEquals(collections, server.backend.list("collections").size());
    }

    @Test
    public void answerAndReplyToItShowInTheDetails() {
        Backends.login("13800000001", "123456");
        TopicDetailsActivity details = details("t2");
        View page = details.findViewById(R.id.content_view);
        waitFor(() -> texts(page).contains("0回答"));
        // 我来回答: the bar below the list (the header has its own R.id.answer)
        click(((ViewGroup) details.findViewById(R.id.type_view).getParent()).getChildAt(2));
        TopicReplyActivity answer = open(TopicReplyActivity.class, next(TopicReplyActivity.class));
        type(answer, R.id.content, "先做风险辨识");
        click(answer.findViewById(R.id.askExpert_Put));
        waitFor(answer::isFinishing);
        waitFor(() -> texts(page).contains("李明 | 0 | 回复 | 先做风险辨识"));
        assertTrue(texts(page).contains("1回答"));

        click(row(details.findViewById(R.id.content_view), 0).findViewById(R.id.reply));
        TopicReplyActivity reply = open(TopicReplyActivity.class, next(TopicReplyActivity.class));
        assertEquals("李明:先做风险辨识", ((TextView) reply.findViewById(R.id.title)).getText().toString());
        type(reply, R.id.content, "同意");
        click(reply.findViewById(R.id.askExpert_Put));
        waitFor(reply::isFinishing);
        assertEquals("同意//@李明:先做风险辨识", last("topicReplies").get("content").getAsString());
        assertEquals("tr1", last("topicReplies").get("replyTo").getAsString());
        waitFor(() -> texts(page).contains("2回答"));
    }

    @Test
    public void publishedTopicWithItsPickedGenreAppearsInTheList() {
        Backends.login("13800000001", "123456");
        MainActivity main = Backends.launchMain();
        click(main.findViewById(R.id.talk));
        PublishTopicActivity publish = open(PublishTopicActivity.class, next(PublishTopicActivity.class));
        click(publish.findViewById(R.id.type));
        WorkActivity work = open(WorkActivity.class, next(WorkActivity.class));
        click(row(work.findViewById(R.id.work_recycler_right), 1));
        click(work.findViewById(R.id.work_keep));
        assertTrue(work.isFinishing());
        assertEquals("房地产经纪", ((TextView) publish.findViewById(R.id.publish_type)).getText().toString());
        type(publish, R.id.title, "老旧小区改造怎么融资？");
        type(publish, R.id.content, "想听听各位的经验。");
        click(publish.findViewById(R.id.askExpert_Put));
        waitFor(publish::isFinishing);

        TopicDetailsActivity details = details(last("topics").get("id").getAsString());
        View page = details.findViewById(R.id.content_view);
        waitFor(() -> texts(page).contains("老旧小区改造怎么融资？"));
        assertTrue(texts(page).startsWith("李明 | 老旧小区改造怎么融资？ | 想听听各位的经验。 | 房地产经纪 | 0回答 | 收藏"));
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class).setup().get();
        RecyclerView list = topics.findViewById(R.id.hotTopic_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(texts(row(list, 3)).startsWith("李明 | 老旧小区改造怎么融资？"));
    }

    @Test
    public void myQuestionsTopicTabListsOnlyMyTopicsAndOpensThem() {
        Backends.login("13800000003", "123456");
        MainActivity main = Backends.launchMain();
        ((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(3).performClick();
        waitFor(() -> main.findViewById(R.id.my_question) != null);
        click(main.findViewById(R.id.my_question));
        QuestionActivity question = open(QuestionActivity.class, next(QuestionActivity.class));
        click(((ViewGroup) ((ViewGroup) question.findViewById(R.id.question_tabLayout)).getChildAt(0)).getChildAt(1));
        View mine = null;
        for (Fragment f : question.getSupportFragmentManager().getFragments()) {
            mine = f instanceof TopicTalkFragment ? f.getView() : mine;
        }
        RecyclerView list = mine.findViewById(R.id.expert_recycler);
        waitFor(() -> texts(list).contains("化工园区"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).startsWith("化工园区安全管理的难点在哪里？ | 收藏  | 2 | 回答  | 0"));
        click(row(list, 0));
        assertEquals("t2", next(TopicDetailsActivity.class).getStringExtra("topicId"));
    }

    @Test
    public void signedOutUsersGoToLoginAndEmptyFormsAreRefused() {
        // signed out: 收藏, 我来回答 and publishing send to login and close the screen
        int collections = server.backend.list("collections").size();
        TopicDetailsActivity details = details("t1");
        waitFor(() -> texts(details.findViewById(R.id.content_view)).contains("收藏"));
        click(details.findViewById(R.id.collection));
        next(LoginActivity.class);
        assertTrue(details.isFinishing());
        PublishTopicActivity publish = open(PublishTopicActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublishTopicActivity.class));
        next(LoginActivity.class);
        assertTrue(publish.isFinishing());
        assertEquals(collections, server.backend.list("collections").size());

        // signed in: an empty reply and a topic without its genre are refused by the screens
        Backends.login("13800000001", "123456");
        TopicReplyActivity reply = open(TopicReplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopicReplyActivity.class)
                .putExtra("activityTitle", "回答").putExtra("topicId", "t1").putExtra("id", "").putExtra("title", ""));
        type(reply, R.id.content, "   ");
        click(reply.findViewById(R.id.askExpert_Put));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(reply.isFinishing());
        PublishTopicActivity form = open(PublishTopicActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublishTopicActivity.class));
        type(form, R.id.title, "标题");
        type(form, R.id.content, "内容");
        click(form.findViewById(R.id.askExpert_Put));
        assertEquals("请完成未填写项", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.backend.list("topicReplies").size());
        assertEquals(3, server.backend.list("topics").size());
    }
}
