/*
 * Robolectric tests that drive the topic screens against a local BackendServer, started fresh for
 * each test. Each test checks both the text on screen and the lists the server has stored. The
 * Backends helpers do the work: they launch or open activities, tap views, poll with waitFor until
 * loads finish, and read the next intent a screen started. The fixture data starts with three
 * topics, among them t1 and t2, and no topic replies. Tests log in only when a screen needs a
 * user, and tearDown closes every opened screen before the server stops.
 */
package com.lorletix.yy.ui.activity;

import static com.lorletix.yy.Backends.fragment;
import static com.lorletix.yy.Backends.item;
import static com.lorletix.yy.Backends.next;
import static com.lorletix.yy.Backends.open;
import static com.lorletix.yy.Backends.rows;
import static com.lorletix.yy.Backends.tap;
import static com.lorletix.yy.Backends.text;
import static com.lorletix.yy.Backends.texts;
import static com.lorletix.yy.Backends.type;
import static com.lorletix.yy.Backends.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The topic jobs: the list, details with 收藏, replying, publishing and my topics. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    /**
     * A new server is started per test, so items a test adds to its lists never reach another
     * test.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backends.start();
    }

    @After
    public void tearDown() {
        // the screens that subscribe to EventBus go away, so none hears a later test's events
        Backends.closeOpened();
        // Stopped only after the opened screens are closed.
        server.stop();
    }

    /**
     * Copies the stored list into a List so its last element can be indexed; this returns null for
     * an empty list, and callers that dereference the result assume the list is non-empty.
     */
    private JsonObject last(String name) {
        List<JsonElement> items = new ArrayList<>();
        server.backend.list(name).forEach(items::add);
        return items.isEmpty() ? null : items.get(items.size() - 1).getAsJsonObject();
    }

    /**
     * Opens the details screen the way a row tap does, with only the topicId extra.
     */
    private TopicDetailsActivity details(String topicId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailsActivity.class).putExtra("topicId", topicId);
        return open(TopicDetailsActivity.class, intent);
    }

    @Test
    public void homeTopicEntryListsTheStoredTopicsAndHotShowsItsLayout() {
        MainActivity main = Backends.launchMain();
        // The home header view is not there right after launch, so the test polls before tapping
        // it.
        waitFor(() -> main.findViewById(R.id.homeFragment_header_text3) != null);
        assertTrue(tap(main.findViewById(R.id.homeFragment_header_text3)));
        TopicActivity topics = open(TopicActivity.class, next(TopicActivity.class));
        RecyclerView list = topics.findViewById(R.id.hotTopic_recycler);
        // Three rows, one for each topic in the fixture.
        waitFor(() -> rows(list) == 3);
        assertTrue(texts(item(list, 0)).startsWith("王教授 | 智能制造对中小企业意味着什么？ | "));
        assertTrue(texts(item(list, 2)).contains("陈老师 | 高校科研成果如何更快转化？"));

        // Started with no intent; only its toolbar title is checked.
        HotActivity hot = Robolectric.buildActivity(HotActivity.class).setup().get();
        assertEquals("热门", text(hot, R.id.toolbar_title));
    }

    @Test
    public void rowOpensDetailsWithItsAnswersAndCollectingToggles() {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", "tr1");
        answer.addProperty("topicId", "t1");
        answer.addProperty("userId", "u3");
        answer.addProperty("content", "先从数字化车间做起");
        answer.addProperty("likes", "3");
        // A stored answer to t1 is added before any screen loads, so the details page should show
        // 1回答 and the answerer's name.
        server.backend.list("topicReplies").add(answer);
        Backends.login("13800000001", "123456");
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class).setup().get();
        RecyclerView list = topics.findViewById(R.id.hotTopic_recycler);
        waitFor(() -> rows(list) == 3);
        assertTrue(tap(item(list, 0)));
        TopicDetailsActivity details = open(TopicDetailsActivity.class, next(TopicDetailsActivity.class));
        View page = details.findViewById(R.id.content_view);
        waitFor(() -> texts(page).contains("先从数字化车间做起"));
        // texts joins the visible texts with " | ": author, title, answer count, 收藏, then the
        // first answerer.
        assertTrue(texts(page).startsWith("王教授 | 智能制造对中小企业意味着什么？ | 1回答 | 收藏 | 赵工程师 | "));

        TextView collect = details.findViewById(R.id.collection);
        // The count is recorded before tapping, so the toggle can be shown to remove what it
        // added.
        int collections = server.backend.list("collections").size();
        assertTrue(tap(collect));
        waitFor(() -> "已收藏".equals(collect.getText().toString()));
        JsonObject stored = last("collections");
        // The logged-in account is u1; the record stores the topic id under "id" and a type of
        // "2".
        assertEquals("u1 t1 2", stored.get("userId").getAsString() + " " + stored.get("id").getAsString() + " " + stored.get("type").getAsString());
        assertTrue(tap(collect));
        waitFor(() -> "收藏".equals(collect.getText().toString()));
        // A second tap removes the record, so the count returns to where it started.
        assertEquals(collections, server.backend.list("collections").size());
    }

    @Test
    public void answerAndReplyToItShowInTheDetails() {
        Backends.login("13800000001", "123456");
        TopicDetailsActivity details = details("t2");
        View page = details.findViewById(R.id.content_view);
        // t2 starts with no answers.
        waitFor(() -> texts(page).contains("0回答"));
        // 我来回答: the bar below the list (the header has its own R.id.answer)
        assertTrue(tap(((ViewGroup) details.findViewById(R.id.type_view).getParent()).getChildAt(2)));
        TopicReplyActivity answer = open(TopicReplyActivity.class, next(TopicReplyActivity.class));
        type(answer, R.id.content, "先做风险辨识");
        assertTrue(tap(answer.findViewById(R.id.askExpert_Put)));
        // Submitting closes the form, and the details page then reloads with the new answer.
        waitFor(answer::isFinishing);
        waitFor(() -> texts(page).contains("李明 | 0 | 回复 | 先做风险辨识"));
        assertTrue(texts(page).contains("1回答"));

        // Row 0 of the list is the only answer; its own reply button opens the reply form for that
        // answer.
        assertTrue(tap(item(details.findViewById(R.id.content_view), 0).findViewById(R.id.reply)));
        TopicReplyActivity reply = open(TopicReplyActivity.class, next(TopicReplyActivity.class));
        // The title is the answerer's name and the answer text, joined by a colon.
        assertEquals("李明:先做风险辨识", text(reply, R.id.title));
        type(reply, R.id.content, "同意");
        assertTrue(tap(reply.findViewById(R.id.askExpert_Put)));
        waitFor(reply::isFinishing);
        // The stored reply appends "//@name:text" to quote what it answers.
        assertEquals("同意//@李明:先做风险辨识", last("topicReplies").get("content").getAsString());
        // tr1 is the id the server gave the first answer, since the replies list started empty.
        assertEquals("tr1", last("topicReplies").get("replyTo").getAsString());
        // A reply is counted as an answer too, so the count goes from 1 to 2.
        waitFor(() -> texts(page).contains("2回答"));
    }

    @Test
    public void publishedTopicWithItsPickedGenreAppearsInTheList() {
        Backends.login("13800000001", "123456");
        MainActivity main = Backends.launchMain();
        assertTrue(tap(main.findViewById(R.id.talk)));
        PublishTopicActivity publish = open(PublishTopicActivity.class, next(PublishTopicActivity.class));
        // Tapping the type field opens a genre picker, and its choice is written back into
        // publish_type.
        assertTrue(tap(publish.findViewById(R.id.type)));
        WorkActivity work = open(WorkActivity.class, next(WorkActivity.class));
        // Item 1 of the right-hand list is the genre that later shows as 房地产经纪.
        assertTrue(tap(item(work.findViewById(R.id.work_recycler_right), 1)));
        assertTrue(tap(work.findViewById(R.id.work_keep)));
        // The keep button closes the picker at once, with no waiting.
        assertTrue(work.isFinishing());
        assertEquals("房地产经纪", text(publish, R.id.publish_type));
        type(publish, R.id.title, "老旧小区改造怎么融资？");
        type(publish, R.id.content, "想听听各位的经验。");
        assertTrue(tap(publish.findViewById(R.id.askExpert_Put)));
        waitFor(publish::isFinishing);

        // The new topic's id is read from the last topic the server stored.
        TopicDetailsActivity details = details(last("topics").get("id").getAsString());
        View page = details.findViewById(R.id.content_view);
        waitFor(() -> texts(page).contains("老旧小区改造怎么融资？"));
        assertTrue(texts(page).startsWith("李明 | 老旧小区改造怎么融资？ | 想听听各位的经验。 | 房地产经纪 | 0回答 | 收藏"));
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class).setup().get();
        RecyclerView list = topics.findViewById(R.id.hotTopic_recycler);
        // The new topic is added at the end, so it is row index 3.
        waitFor(() -> rows(list) == 4);
        assertTrue(texts(item(list, 3)).startsWith("李明 | 老旧小区改造怎么融资？"));
    }

    @Test
    public void myQuestionsTopicTabListsOnlyMyTopicsAndOpensThem() {
        // This account owns only t2 of the fixture topics.
        Backends.login("13800000003", "123456");
        MainActivity main = Backends.launchMain();
        ((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(3).performClick();
        waitFor(() -> main.findViewById(R.id.my_question) != null);
        assertTrue(tap(main.findViewById(R.id.my_question)));
        QuestionActivity question = open(QuestionActivity.class, next(QuestionActivity.class));
        // The tab layout's first child holds the tabs; child 1 is the topic tab.
        assertTrue(tap(((ViewGroup) ((ViewGroup) question.findViewById(R.id.question_tabLayout)).getChildAt(0)).getChildAt(1)));
        View mine = fragment(question, TopicTalkFragment.class).getView();
        RecyclerView list = mine.findViewById(R.id.expert_recycler);
        waitFor(() -> texts(list).contains("化工园区"));
        assertEquals(1, rows(list));
        // The row shows the title, then a collection count of 2 and an answer count of 0.
        assertTrue(texts(item(list, 0)).startsWith("化工园区安全管理的难点在哪里？ | 收藏  | 2 | 回答  | 0"));
        assertTrue(tap(item(list, 0)));
        // Tapping the row starts details for t2; the test only reads the intent and does not open
        // the screen.
        assertEquals("t2", next(TopicDetailsActivity.class).getStringExtra("topicId"));
    }

    @Test
    public void aTopicTheServerNoLongerHasShowsTheRetryView() {
        // No topic t9 is stored, so loading fails and type_view shows the retry text.
        TopicDetailsActivity details = details("t9");
        waitFor(() -> texts(details.findViewById(R.id.type_view)).contains("网络连接失败，点击重试"));
    }

    @Test
    public void signedOutUsersGoToLoginAndEmptyFormsAreRefused() {
        // signed out: 收藏, 我来回答 and publishing send to login and close the screen
        int collections = server.backend.list("collections").size();
        TopicDetailsActivity details = details("t1");
        waitFor(() -> texts(details.findViewById(R.id.content_view)).contains("收藏"));
        // With no user, 收藏 starts login and closes the details screen.
        assertTrue(tap(details.findViewById(R.id.collection)));
        next(LoginActivity.class);
        assertTrue(details.isFinishing());
        // The publish screen redirects to login on opening, before anything is typed.
        PublishTopicActivity publish = open(PublishTopicActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublishTopicActivity.class));
        next(LoginActivity.class);
        assertTrue(publish.isFinishing());
        assertEquals(collections, server.backend.list("collections").size());

        // signed in: an empty reply and a topic without its genre are refused by the screens
        Backends.login("13800000001", "123456");
        // Opened directly with the extras the details screen would pass.
        TopicReplyActivity reply = open(TopicReplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), TopicReplyActivity.class)
                .putExtra("activityTitle", "回答").putExtra("topicId", "t1").putExtra("id", "").putExtra("title", ""));
        // Content that is only whitespace counts as empty: a toast is shown and the form stays
        // open.
        type(reply, R.id.content, "   ");
        assertTrue(tap(reply.findViewById(R.id.askExpert_Put)));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(reply.isFinishing());
        PublishTopicActivity form = open(PublishTopicActivity.class, new Intent(RuntimeEnvironment.getApplication(), PublishTopicActivity.class));
        type(form, R.id.title, "标题");
        type(form, R.id.content, "内容");
        // Title and content are filled in but no genre is picked, so the form refuses to submit.
        assertTrue(tap(form.findViewById(R.id.askExpert_Put)));
        assertEquals("请完成未填写项", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.backend.list("topicReplies").size());
        // Nothing reached the server: there are still no replies and the three fixture topics.
        assertEquals(3, server.backend.list("topics").size());
    }
}
