/*
 * Shows one question, loaded by the id from the starting intent, with its asker header and a list
 * of voice replies, and lets the user record an MP3 answer, replay it and upload it as a new
 * reply. The lifecycle hooks split the work: initView reads the id, initData builds the list and
 * adapter, initListener fetches the question, and initEvent creates the player and needs the
 * adapter from initData. Recording state lives in filePath, audioFile, recording and playing. Four
 * button-state methods switch which of begin, stop, play and reset are enabled, and a successful
 * upload appends the reply locally and clears the recording.
 */
package com.lorletix.yy.ui.activity.MyFragmentToActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.shuyu.waveview.AudioWaveView;
import com.squareup.picasso.Picasso;
import com.lorletix.yy.R;
import com.lorletix.yy.adapter.MyAdapter.AnswerZjAdapter;
import com.lorletix.yy.base.BaseToolbarActivity;
import com.lorletix.yy.bean.HomeFragmentBeans.AnswerZjBean;
import com.lorletix.yy.bean.MyFragmentBeans.MyAnswerZjBean;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.http.RequestParam;
import com.lorletix.yy.http.WorkApi;
import com.lorletix.yy.utils.click.ClickUtils;
import com.lorletix.yy.utils.LogUtils;
import com.lorletix.yy.utils.SpHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AnswerZjActivity extends BaseToolbarActivity {

    @BindView(R.id.audioWave)
    AudioWaveView audioWave;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.stop)
    TextView stop;
    @BindView(R.id.begin)
    ImageView begin;
    @BindView(R.id.play)
    TextView play;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.header_img)
    CircleImageView headerImg;
    @BindView(R.id.header_name)
    TextView headerName;
    @BindView(R.id.header_money)
    TextView headerMoney;
    @BindView(R.id.header_content)
    TextView headerContent;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.time)
    Chronometer time;
    private Unbinder unbinder;

    private AnswerZjAdapter adapter;
    /**
     * Backing list shared with the adapter; it is assigned once in initData and afterwards only
     * mutated in place, followed by an adapter refresh.
     */
    private List<MyAnswerZjBean.BusinessBean.ReplyListBean> replies;

    private com.czt.mp3recorder.MP3Recorder recorder;
    private boolean playing = false;                //是否正在播放
    private boolean recording = false;              //是否正在录音
    /**
     * duration and position are both passed to formatTime, which treats them as milliseconds.
     */
    private int duration;               //时长
    private int position;               //当前的位置
    /**
     * Path of the current recording; an empty or null value makes send refuse, and play also needs
     * the file to exist.
     */
    private String filePath;
    private com.shuyu.waveview.AudioPlayer player;
    /**
     * The file handed to uploadReply; it is set together with filePath in startRecording.
     */
    private File audioFile;
    private String questionId;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -28:
                    resetRecorder();
                    break;
                case 0:
                    playing = false;
                    break;
                case 1:
                    // The Integer payload becomes the position, and the label is position and
                    // duration joined by " / ".
                    position = (Integer) msg.obj;
                    if (!timeText.equals(formatTime(position) + " / " + formatTime(duration))) {
                        timeText = formatTime(position) + " / " + formatTime(duration);
                        // time is checked for null because unbind clears the bound views while
                        // messages may still arrive.
                        if (time != null) {
                            time.setText(timeText);
                        }
                    }
                    break;
                case 2:
                    duration = (Integer) msg.obj;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Width of the default display in pixels, read through WindowManager; startRecording uses it
     * to size the waveform buffer.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: density 1.5 and dp 1 give 2.0,
     * so 2, where plain truncation of 1.5 would give 1.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Prints only the minute and second fields of the value taken as milliseconds, building a new
     * formatter on each call.
     */
    private String formatTime(long time) {
        return new SimpleDateFormat("mm:ss").format(time);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_answer_zj);
        unbinder = ButterKnife.bind(this);
        setToolbarTitle(getString(R.string.my_answer));

        Intent intent = getIntent();
        // questionId is sent with both the question fetch and the upload, so a missing extra
        // reaches both addJson calls as null.
        questionId = intent.getStringExtra("id");

        // Without a stored phone value the user is sent to LoginActivity and this activity
        // finishes.
        if (!SpHelper.contains(context, "phone")) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }

    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AnswerZjActivity.class);
        intent.putExtra("id", id);
        // NEW_TASK lets start be called from a non-activity context; CLEAR_TOP removes activities
        // above an existing instance of this one in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        replies = new ArrayList<>();
        adapter = new AnswerZjAdapter(replies);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);

        // The screen starts idle, with only begin enabled until a recording exists.
        setIdleButtons();

        // The chronometer format is fixed once here from the whole minutes elapsed since its
        // current base, prefixed with 0; with 0 minutes it becomes "00:%s", and the chronometer
        // puts its own elapsed text in place of %s.
        int minutes = (int) (((SystemClock.elapsedRealtime() - time.getBase()) / 1000) / 60);
        time.setFormat("0" + String.valueOf(minutes) + ":%s");

    }

    @Override
    protected void initListener() {
        try {
            // Question and replies arrive as JSON, views are filled only when status equals "99",
            // and onFailure leaves the screen unchanged.
            WorkApi.getInstance().post(new TextCallback() {
                @Override
                public void onSuccess(String response) {
                    MyAnswerZjBean answerZjBean = new Gson().fromJson(response, MyAnswerZjBean.class);
                    if ("99".equals(answerZjBean.getStatus())) {
                        String issuePlan = answerZjBean.getBusiness().getIssuePlan();
                        // The reply area is made visible only for issuePlan 0, 1 or 2; for any
                        // other value it keeps the visibility set by the layout.
                        if (issuePlan.equals("0") || issuePlan.equals("1") || issuePlan.equals("2")) {
                            bottom.setVisibility(View.VISIBLE);
                        }
                        String userIcon = answerZjBean.getBusiness().getUserIcon();
                        // An empty icon URL is skipped, since Picasso rejects an empty path.
                        if (userIcon.length() > 0) {
                            Picasso.with(context).load(userIcon).into(headerImg);
                        }
                        headerName.setText(answerZjBean.getBusiness().getUserName());
                        headerContent.setText(answerZjBean.getBusiness().getIssueContent());
                        headerMoney.setText("¥" + answerZjBean.getBusiness().getIssueMoney());

                        // Replies are appended to the existing list rather than replacing it, and
                        // then the whole adapter is refreshed.
                        replies.addAll(answerZjBean.getBusiness().getReplyList());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            }, tag, context, RequestParam.MyTalk, RequestParam.MyTalk.addJson(questionId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        player = new com.shuyu.waveview.AudioPlayer(context, handler);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that isFastClick reports for this view id are ignored; otherwise the
                // reply's route is played through the same player used for local playback. The
                // position parameter here shadows the playback position field.
                if (!ClickUtils.isFastClick(view.getId())) {
                    player.playUrl(replies.get(position).getReplyRoute());
                }
            }
        });
    }

    /**
     * Shows a dialog whose confirm button resumes the pending permission request through
     * request.proceed().
     */
    void showRationale(final permissions.dispatcher.PermissionRequest request) {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setMessage("权限请求")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .show();
    }

    /**
     * Starts recording and restarts the chronometer from zero by setting its base to now.
     */
    void recordWithPermission() {
        startRecording();
        time.setBase(SystemClock.elapsedRealtime());
        time.start();
    }

    void onPermissionNeverAsked() {
    }

    void onPermissionDenied() {
        showToast("权限未打开");
    }

    /**
     * Creates a uniquely named MP3 in the app directory, attaches the waveform view's sample list
     * to the recorder and starts both; recording becomes true only after start succeeds.
     */
    private void startRecording() {
        filePath = com.shuyu.waveview.FileUtils.getAppPath();
        File appDir = new File(filePath);
        // mkdirs is tried only when the directory is missing; if it fails, no recorder is created
        // and the state stays as it was.
        if (!appDir.exists() && !appDir.mkdirs()) {
            showToast("创建文件失败");
        } else {
            //mp3
            filePath = com.shuyu.waveview.FileUtils.getAppPath() + UUID.randomUUID().toString() + ".mp3";
            LogUtils.logError(filePath);
            audioFile = new File(filePath);
            LogUtils.logError(audioFile.toString());
            //录音设置
            recorder = new com.czt.mp3recorder.MP3Recorder(audioFile);
            int screenWidth = getScreenWidth(context);
            int pxPerDp = dpToPx(context, 1);
            // The sample count equals the screen width in dp: a 1080 px screen at density 3 gives
            // dpToPx 3 and 1080 / 3 = 360 samples.
            int size = screenWidth / pxPerDp;
            recorder.setDataList(audioWave.getRecList(), size);
            //设置错误提示
            recorder.setErrorHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // On error 22 from the recorder the file is deleted, the buttons return to
                    // idle and recording is cleared.
                    if (msg.what == 22) {
                        showToast("没有麦克风权限");
                        deleteRecording();
                        recording = false;
                    }
                }
            });

            try {
                recorder.start();
                audioWave.startView();
            } catch (IOException e) {
                e.printStackTrace();
                showToast("录音出现异常");
                //异常情况下删除文件并变更按钮状态
                deleteRecording();
                return;
            }
            //开始录制后只可以停止
            setRecordingButtons();
            recording = true;
        }
    }

    /**
     * The buttons switch to the playable state even when no recorder is running, while stopping
     * the recorder and the waveform happens only for an active recorder.
     */
    private void stopRecording() {
        setPlayableButtons();
        if (recorder != null && recorder.isRecording()) {
            recorder.setPause(false);
            recorder.stop();
            audioWave.stopView();
        }
        recording = false;
    }

    private void playRecording() {
        // Playback needs both a non-empty path and an existing file; playing then stays true until
        // the handler gets message 0 or resetRecorder clears it.
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            playing = true;
            player.playUrl(filePath);
            setPlayingButtons();
        } else {
            showToast("文件不存在");
        }
    }

    private void deleteRecording() {
        // Deletes the file at filePath and empties the path, so send and play refuse until a new
        // recording exists; an active recorder is stopped after the file is removed.
        setIdleButtons();
        com.shuyu.waveview.FileUtils.deleteFile(filePath);
        filePath = "";
        if (recorder != null && recorder.isRecording()) {
            recorder.stop();
            audioWave.stopView();
        }
    }

    /**
     * Clears filePath without deleting the file, pauses any playback, returns the buttons to idle
     * and sets the chronometer base to now; it runs from the reset button, from handler message
     * -28 and after a successful upload.
     */
    private void resetRecorder() {
        //重置录音按钮状态与文件
        filePath = "";
        if (playing) {
            playing = false;
            player.pause();
        }
        setIdleButtons();
        time.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * The last label written to the chronometer; the handler compares against it, so setText runs
     * only when the text changes.
     */
    private String timeText = "00:00";

    private void setIdleButtons() {
        //录音休闲中，可以开始录制
        begin.setEnabled(true);
        begin.setImageResource(R.mipmap.record_icon_type2);
        stop.setEnabled(false);
        stop.setTextColor(getResources().getColor(R.color.gray_cc));
        play.setEnabled(false);
        play.setTextColor(getResources().getColor(R.color.gray_cc));
        reset.setEnabled(false);
        reset.setTextColor(getResources().getColor(R.color.gray_cc));
    }

    private void setRecordingButtons() {
        //录音中，可以停止，未完成不能播放不能重录不能开始新录音
        begin.setEnabled(false);
        begin.setImageResource(R.mipmap.record_icon_type);
        stop.setEnabled(true);
        stop.setTextColor(getResources().getColor(R.color.i666666));
        play.setEnabled(false);
        play.setTextColor(getResources().getColor(R.color.gray_cc));
        reset.setEnabled(false);
        reset.setTextColor(getResources().getColor(R.color.gray_cc));
    }

    private void setPlayableButtons() {
        //录音完成，可以重录可以播放否则不可以停止
        begin.setEnabled(true);
        begin.setImageResource(R.mipmap.record_icon_type2);
        stop.setEnabled(false);
        stop.setTextColor(getResources().getColor(R.color.gray_cc));
        play.setEnabled(true);
        play.setTextColor(getResources().getColor(R.color.i666666));
        reset.setEnabled(true);
        reset.setTextColor(getResources().getColor(R.color.i666666));
    }

    /**
     * Unlike the playable state, begin is disabled and shows the other icon while playback runs.
     */
    private void setPlayingButtons() {
        //播放中，可以重录可以播放，不能停止不能开始新录音
        begin.setEnabled(false);
        begin.setImageResource(R.mipmap.record_icon_type);
        stop.setEnabled(false);
        stop.setTextColor(getResources().getColor(R.color.gray_cc));
        play.setEnabled(true);
        play.setTextColor(getResources().getColor(R.color.i666666));
        reset.setEnabled(true);
        reset.setTextColor(getResources().getColor(R.color.i666666));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player comes from initEvent, so this relies on that hook having run; tagged requests are
        // cancelled before the views are unbound because their callbacks write to those views.
        player.stop();
        OkGo.getInstance().cancelTag(tag);
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A recording in progress is finished when the activity pauses, and any playback is paused
        // and then stopped.
        if (recording) {
            stopRecording();
        }
        if (playing) {
            player.pause();
            player.stop();
        }
    }

    @OnClick({R.id.reset, R.id.stop, R.id.begin, R.id.play, R.id.send})
    public void onViewClicked(View view) {
        // Clicks that isFastClick reports for the same id are dropped before the switch.
        if (!ClickUtils.isFastClick(view.getId())) {
            switch (view.getId()) {
                case R.id.reset:
                    resetRecorder();
                    break;
                case R.id.stop:
                    stopRecording();
                    time.stop();
                    break;
                case R.id.begin:
                    // Begin does not record directly; it passes this activity to
                    // RecordPermissions.requestRecordAudio.
                    RecordPermissions.requestRecordAudio(this);
                    break;
                case R.id.play:
                    playRecording();
                    break;
                case R.id.send:
                    // Send requires a non-empty filePath and no recording in progress, then
                    // uploads audioFile, which startRecording set along with filePath.
                    if (filePath != null && filePath.length() > 0) {
                        if (!recording) {
                            uploadReply(audioFile);
                        } else {
                            showToast("正在录音...");
                        }
                    } else {
                        showToast("请录制语音");
                    }
                    break;
            }
        }
    }

    /**
     * The upload sends questionId, the chronometer's current text, a fixed file name and the type
     * "reply" with the file. On success a local reply entry is built from five fields of the
     * response, appended and scrolled to.
     */
    private void uploadReply(File file) {
        try {
            WorkApi.getInstance().uploadFile(new TextCallback() {
                @Override
                public void onSuccess(String response) {
                    AnswerZjBean answerZjBean = new Gson().fromJson(response, AnswerZjBean.class);
                    if ("99".equals(answerZjBean.getStatus())) {
                        MyAnswerZjBean.BusinessBean.ReplyListBean replyListBean = new MyAnswerZjBean.BusinessBean.ReplyListBean();
                        replyListBean.setReplyRoute(answerZjBean.getBusiness().getReplyRoute());
                        replyListBean.setReplyType(answerZjBean.getBusiness().getReplyType());
                        replyListBean.setUserIcon(answerZjBean.getBusiness().getUserIcon());
                        replyListBean.setReplyCreateTime(answerZjBean.getBusiness().getReplyCreateTime());
                        replyListBean.setReplyTime(answerZjBean.getBusiness().getReplyTime());

                        replies.add(replyListBean);
                        adapter.notifyDataSetChanged();

                        // resetRecorder empties the path of the reply just sent, so send refuses
                        // until a new recording is made.
                        resetRecorder();

                        // size - 1 is the index of the reply just added, so with 4 replies the
                        // list scrolls to index 3.
                        recycler.scrollToPosition(replies.size() - 1);
                    }
                }

                @Override
                public void onFailure(String error) {

                }
            }, tag, context, RequestParam.PutFile, RequestParam.PutFile.addJson(questionId, time.getText().toString(), "music.mp3", "reply"), file);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are also forwarded to RecordPermissions together with this activity.
        RecordPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
