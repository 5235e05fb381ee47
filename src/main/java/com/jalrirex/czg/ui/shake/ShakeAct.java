/*
 * Runs a shake-to-recognize screen. Once microphone permission is granted, a shake starts a sound
 * recording with an animation and vibration, and a handler message ends it four seconds later. One
 * second after that the recorded file is uploaded, and the returned voice key is polled for a
 * recognition result whose switch type decides whether a web page opens or a not-found notice
 * shows. Every step runs as a delayed message on one handler, and the steps share the voicekey,
 * count and checkCount fields. The shake listener is stopped while a round starts and restarted in
 * sendStart, gated by the isActivity flag that onResume and onPause keep.
 */
package com.jalrirex.czg.ui.shake;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrirex.czg.R;
import com.jalrirex.czg.base.BaseActivity;
import com.jalrirex.czg.base.CommonData;
import com.jalrirex.czg.base.ServerConfig;
import com.jalrirex.czg.model.TvShakeVoiceResult;
import com.jalrirex.czg.model.VoiceCheckresult;
import com.jalrirex.czg.model.template.SingleResult;
import com.jalrirex.czg.ui.CommonWebAct;
import com.jalrirex.czg.utils.BasicHandler;
import com.jalrirex.czg.utils.UserUtil;
import com.jalrirex.czg.utils.XShakeListener;
import com.jalrirex.protollib.model.GameExchange;
import com.jalrirex.protollib.util.AppUtil;
import com.jalrirex.protollib.util.JSONHelper;
import com.jalrirex.protollib.util.MATool;
import com.evnoto.util.AppTool;
import com.evnoto.util.LogUtils;
import com.evnoto.util.ObjTool;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.callback.ResultCallback;
import com.zhy.http.okhttp.request.OkHttpRequest;

import java.io.File;
import java.util.HashMap;

public class ShakeAct extends BaseActivity {
    private Context context;
    private TextView tv_notice1;
    private TextView tv_notice2;
    private LinearLayout tv_shake;

    private AnimationDrawable anim;
    private ImageView mImgShake;

    private Vibrator mVibrator;
    /**
     * Recorder driven only by startVoice and stop; sendStart reads CommonData.ADUIO_PATH plus
     * audiocord.wav from disk rather than asking this object for its output.
     */
    private SoundMeterNew mSensor;
    /**
     * Upload attempt counter for sendVoice; sendStart resets it to 0 and each onError increments
     * it, so one recording is uploaded at most three times before sendError is called.
     */
    private int count;
    /**
     * Matched in onRequestPermissionsResult; results carrying any other code go to the superclass.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 123;

    private XShakeListener shakeListener;
    /**
     * Message codes for basicHandler: SEND_VOICE ends recording, SEND_START uploads,
     * CHECK_VOICE_RESULT polls the server, INVISIBILITY_NOTICE hides the notice panel.
     */
    private final int SEND_VOICE = 1, INVISIBILITY_NOTICE = 2, CHECK_VOICE_RESULT = 3, SEND_START = 4;
    /**
     * Number of CHECK_VOICE_RESULT messages handled since the last SEND_VOICE, raised on each one
     * whether it sent a check or reported the timeout.
     */
    private int checkCount = 0;
    /**
     * Poll limit: with checkCount at 0, 1 and 2 a check goes out, and a fourth message (checkCount
     * 3) shows the timeout instead, so a round makes at most three check requests.
     */
    private final int maxCount = 3;

    /**
     * Overwritten in sendStart with the recording file path before each upload.
     */
    private String path = "";
    /**
     * Key returned by the upload and sent with every check; sendStart clears it before each
     * upload, so if the upload reply lacks a true state the checks carry the cleared key.
     */
    private String voicekey = "";

    /**
     * Each case either updates the screen or posts the next delayed step. Example: a shake at 0 ms
     * stops recording at 4000 ms, starts the upload at 5000 ms, and the first check goes out 4000
     * ms after the upload reply.
     */
    private BasicHandler basicHandler = new BasicHandler(this) {
        @Override
        protected void basicHandleMessage(Message msg) {
            switch (msg.what) {
                case SEND_VOICE:
                    // Reset at the end of each recording so the new round gets its own three
                    // checks.
                    checkCount = 0;
                    anim.stop();
                    stop();
                    // The upload waits a further second after the recorder stops before the file
                    // is read.
                    basicHandler.sendEmptyMessageDelayed(SEND_START, 1000);
                    break;
                case INVISIBILITY_NOTICE:
                    tv_shake.setVisibility(View.GONE);
                    break;
                case CHECK_VOICE_RESULT:
                    if (checkCount < maxCount) {
                        voiceCheckResult();
                    } else {
                        AppTool.tsMsg(context, "请求超时");
                        tv_notice1.setText("请求超时");
                    }
                    // Counted after the branch, so the message that reports the timeout also
                    // raises checkCount, and any later CHECK_VOICE_RESULT reports it again.
                    checkCount++;
                    break;
                case SEND_START:
                    anim.stop();
                    sendStart();
                    break;
            }
        }
    };

    /**
     * True between onResume and onPause; onShake ignores shakes and sendStart skips restarting the
     * listener while it is false.
     */
    private boolean isActivity = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageName = "摇一摇";
        setContentView(R.layout.shake_layout);
        context = this;

        initBodyView();

    }

    /**
     * Called once from onCreate after setContentView, which the findViewById calls below depend
     * on.
     */
    void initBodyView() {
        tv_shake = (LinearLayout) findViewById(R.id.tv_shake);
        tv_notice1 = (TextView) findViewById(R.id.tv_notice1);
        tv_notice2 = (TextView) findViewById(R.id.tv_notice2);
        mImgShake = (ImageView) findViewById(R.id.img_anim);
        mImgShake.setBackgroundResource(R.anim.anim_shake);
        // Taken from the background just set, so this is the drawable started on each shake and
        // stopped by SEND_VOICE and SEND_START.
        anim = (AnimationDrawable) mImgShake.getBackground();

        mVibrator = (Vibrator) getApplication().getSystemService(context.VIBRATOR_SERVICE);

        mSensor = new SoundMeterNew();

        shakeListener = new XShakeListener(context);
        shakeListener.setOnShakeListener(new XShakeListener.OnShakeListener() {
            @Override
            public void onShake() {
                if (isActivity) {


                    final int hasPermission = ContextCompat.checkSelfPermission(ShakeAct.this,
                            Manifest.permission.RECORD_AUDIO);
                    // Without RECORD_AUDIO no recording starts; the method returns after asking,
                    // so the user must shake again once permission is granted.
                    if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                        // When no rationale should be shown, the listener is stopped and a help
                        // dialog opens; both buttons restart the listener, and only the positive
                        // one opens the help page and requests the permission again.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(ShakeAct.this, Manifest.permission.RECORD_AUDIO)) {

                            shakeListener.stop();
                            showMessageOKCancel("您需要录音或麦克风权限",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            shakeListener.start();
                                            Intent intent = new Intent(ShakeAct.this,
                                                    CommonWebAct.class);
                                            intent.putExtra("type", 0);
                                            intent.putExtra("url", "http://mall.tvapp.example/microphoneset.php");
                                            startActivity(intent);
                                            ActivityCompat.requestPermissions(ShakeAct.this,
                                                    new String[]{Manifest.permission.RECORD_AUDIO},
                                                    REQUEST_CODE_ASK_PERMISSIONS);

                                        }
                                    });

                        } else {
                            // With a rationale due, the permission is requested directly without
                            // the dialog.
                            ActivityCompat.requestPermissions(ShakeAct.this,
                                    new String[]{Manifest.permission.RECORD_AUDIO},
                                    REQUEST_CODE_ASK_PERMISSIONS);
                        }
                        return;
                    } else {
                        anim.start();
                        startVoice();
                        // The listener stays stopped until sendStart restarts it after the
                        // recording ends.
                        shakeListener.stop();
                        tv_shake.setVisibility(View.VISIBLE);
                        tv_notice1.setVisibility(View.VISIBLE);
                        tv_notice2.setVisibility(View.GONE);
                        Message message = new Message();
                        message.what = SEND_VOICE;
                        // Sets the recording length: SEND_VOICE arrives 4000 ms later and stops
                        // the recorder.
                        basicHandler.sendMessageDelayed(message, 4000);
                        tv_notice1.setText("正在识别，请稍后....");
                        startVibrato(); //开始 震动
                    }


                }

            }
        });

        // Tapping the second notice line opens the microphone-settings help page through
        // AppUtil.openWebInner.
        tv_notice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.openWebInner(context
                        , "http://mall.tvapp.example/microphoneset.php"
                        , "设置手机麦克风权限", "", "", "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shake handling is enabled here on every return to the foreground; initBodyView only
        // creates the listener.
        isActivity = true;
        if (shakeListener != null) {
            shakeListener.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is cleared so a round finishing while paused does not restart the listener in
        // sendStart.
        isActivity = false;
        if (shakeListener != null) {
            shakeListener.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends one poll for the current voicekey: the map goes through ServerConfig.wrapperJsonMap,
     * the string from wrapperJsonFunKeyGame is appended after "?" to the check URL, the same map
     * is posted as the JSON body, and the reply goes to checkCallback.
     */
    private void voiceCheckResult() {
        HashMap<String, String> objParams = new HashMap<>();
        objParams.put("voicekey", voicekey);
        objParams.put("client", "app");

        ServerConfig.wrapperJsonMap(objParams);
        String mk = ServerConfig.wrapperJsonFunKeyGame(objParams);

        new OkHttpRequest.Builder().url(CommonData.VOIC_CHECKRESULT_PATH +
                "?" + mk).headers(ServerConfig.getBaseHeaderParams()).content(JSONHelper.toJSON
                (objParams)).post(checkCallback);
    }

    /**
     * 开始识别声音
     */
    private void startVoice() {

        mSensor.startRecord();
    }

    /**
     * 停止识别声音
     */
    private void stop() {

        mSensor.stopRecord();
    }


    /**
     * The caller supplies the positive-button action; the negative button only restarts the shake
     * listener that onShake stopped before showing this dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface
            .OnClickListener okListener) {
        new AlertDialog.Builder(ShakeAct.this)
                .setIcon(R.drawable.icon_alert_warning)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("如何设置？", okListener)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shakeListener.start();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                // grantResults[0] is read only after permissions is non-empty; an empty result
                // lands in the denied branch. Either way only a toast shows, and recording waits
                // for a later shake.
                if (permissions != null && permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showToast("有录音权限");
                } else {
                    Toast.makeText(this, "录音权限被禁止", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    /**
     * Runs one second after recording stopped: restarts the shake listener, then either shows the
     * no-content hint or uploads the file.
     */
    private void sendStart() {
        if (isActivity) {
            // Once restarted, a new shake can begin another round while this one's upload and
            // checks run, and that round resets checkCount and voicekey, which both rounds share.
            shakeListener.start();
        }
        path = CommonData.ADUIO_PATH + "audiocord.wav";
        File file = new File(path);
        LogUtils.e("file.length():" + file.length());
        // File.length() is 0 for a missing file as well as an empty one, so both show the hint and
        // dialog and hide the panel after 5000 ms.
        if (file.length() <= 0) {
            tv_notice1.setVisibility(View.GONE);
            tv_notice2.setText(Html.fromHtml("没有识别到相关内容</br>请调整节目音量 <font color=\"#3f3f3f\"> 或检查麦克风权限设置</font>"));

            tv_notice2.setVisibility(View.VISIBLE);
            showSetDialog();
            hideNotice(5000);

        } else {
            // Clears the retry count and the previous key before the first upload attempt of this
            // recording.
            count = 0;
            voicekey = "";
            sendVoice(file);
            LogUtils.e("文件存在");
        }
    }

    //提示设置 弹出框
    private void showSetDialog() {
        // Offers the same help page as the permission dialog, but without requesting the
        // permission again.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("温馨提示");
        builder.setIcon(R.drawable.icon_alert_warning);
        builder.setMessage(Html.fromHtml("请调整节目音量 <font color=\"#3f3f3f\">或检查录音权限设置</font>"));
        builder.setPositiveButton("查看如何设置？", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(ShakeAct.this,
                        CommonWebAct.class);
                intent.putExtra("type", 0);
                intent.putExtra("url", "http://mall.tvapp.example/microphoneset.php");
                startActivity(intent);
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    /**
     * 开始 震动
     */
    public void startVibrato() {
        // Durations alternate off and on from the start: wait 100 ms, vibrate 200 ms, pause 100
        // ms, vibrate 200 ms; repeat index -1 plays it once, about 600 ms in all.
        mVibrator.vibrate(new long[]{100, 200, 100, 200}, -1);
    }

    /**
     * 隐藏提示信息
     */
    private void hideNotice(int delayTime) {
        // Posted rather than done now, so the panel stays visible for delayTime ms; pending hides
        // are never removed, so one posted by an earlier round still fires.
        Message message = new Message();
        message.what = INVISIBILITY_NOTICE;
        basicHandler.sendMessageDelayed(message, delayTime);
    }


    //发送语音
    private void sendVoice(final File file) {
        // The recording goes as the file part named voice with the auth param; onError retries
        // with the same File until count reaches 3.
        HashMap<String, String> map = new HashMap<>();
        map.put("auth", UserUtil.getOpAuth());
        new OkHttpRequest.Builder().url(CommonData.VOIC_UPLOAD_PATH)
                .params(map).headers(ServerConfig.getBaseHeaderParamsAudio
                ()).files(new Pair<>("voice", file)).upload(new
                                                                    ResultCallback<SingleResult<TvShakeVoiceResult>>
                                                                            () {

                                                                        @Override
                                                                        public void onError(Request request, Exception e) {
                                                                            LogUtils.e("Exception===" + e.getMessage());
                                                                            // Example: the first two failures make count 1 and 2
                                                                            // and each retries; the third makes it 3, so
                                                                            // sendError reports code "404" with the exception
                                                                            // message and no more uploads are tried.
                                                                            count++;
                                                                            if (count < 3) {
                                                                                sendVoice(file);
                                                                            } else {
                                                                                sendError("404", e.getMessage());
                                                                            }


                                                                        }

                                                                        @Override
                                                                        public void onResponse(SingleResult<TvShakeVoiceResult> response) {
                                                                            LogUtils.e("response===" + response);

                                                                            // Only a reply whose state is true supplies the key;
                                                                            // otherwise voicekey keeps the value sendStart
                                                                            // cleared.
                                                                            if (ObjTool.isNotNull(response) && response.getState()) {
                                                                                TvShakeVoiceResult
                                                                                        tvr =
                                                                                        response
                                                                                                .getData();
                                                                                voicekey =
                                                                                        tvr
                                                                                                .getVoicekey();

                                                                            }
                                                                            AppTool.tsMsg(context,
                                                                                    "等待识别中..");

                                                                            // The first poll is scheduled 4000 ms after any
                                                                            // reply, successful or not.
                                                                            Message message =
                                                                                    new Message();
                                                                            message.what =
                                                                                    CHECK_VOICE_RESULT;
                                                                            basicHandler
                                                                                    .sendMessageDelayed(message, 4000);

                                                                        }

                                                                        @Override
                                                                        public void
                                                                        inProgress(float
                                                                                                      progress) {
                                                                            super.inProgress
                                                                                    (progress);
                                                                            LogUtils.e
                                                                                    ("progress===" +
                                                                                            progress);
                                                                        }
                                                                    });
    }


    /**
     * Builds the query key and JSON body the same way as voiceCheckResult; its reply also goes to
     * checkCallback, so it is handled like a check result.
     */
    private void sendError(String errcode, String message) {
        LogUtils.e("sendError==" + errcode);
        HashMap<String, String> objParams = new HashMap<>();
        objParams.put("errorcode", errcode);
        objParams.put("message", message);
        ServerConfig.wrapperJsonMap(objParams);
        String mk = ServerConfig.wrapperJsonFunKeyGame(objParams);

        new OkHttpRequest.Builder().url(CommonData.VOIC_UP_ERROR + "?" + mk).headers(ServerConfig
                .getBaseHeaderParams()).content(JSONHelper.toJSON(objParams)).post(checkCallback);
    }


    /**
     * 检测返回结果的 Callback
     */
    ResultCallback checkCallback = new ResultCallback<SingleResult<VoiceCheckresult>>() {
        // A failed request, whether a check or an error report, ends the round: a notice hidden
        // after 3000 ms and a failure entry logged through MATool, with no further poll.
        @Override
        public void onError(Request request, Exception e) {
            tv_notice1.setText("未找到相关内容...");
            hideNotice(3000);

            showToast("未识别到相关内容！");
            GameExchange gameExchange = new GameExchange();
            gameExchange.setIsSuccess("false");
            gameExchange.setMessage("返回异常");
            if (UserUtil.getUserBean() != null) {
                gameExchange.setUserId(UserUtil.getUserBean().getUserid());
                gameExchange.setMobile(UserUtil.getUserBean().getMobile());
            }
            MATool.getInstance().sendActionLog(ShakeAct.this, pageName, "shake", JSONHelper
                    .toJSON(gameExchange));
        }

        @Override
        public void onResponse(SingleResult<VoiceCheckresult> response) {
            LogUtils.e("reponse==" + response);
            GameExchange gameExchange = new GameExchange();
            // Replies with data are logged once through MATool after the branches, the retry case
            // included; null or data-less replies go to the else branch below.
            if (response != null && response.getData() != null) {
                // Any result other than 1 ends the round as not recognized; only result 1 reads
                // the switch type.
                if (response.getResult() == 1) {

                    VoiceCheckresult voiceCheckresult = response.getData();
                    // fail polls again after 2000 ms under the same limit: the first check leaves
                    // checkCount at 1, so at most two more checks follow before the timeout.
                    if ("fail".equals(voiceCheckresult.getSwitch_type())) {
                        AppTool.tsMsg(context, "返回结果失败");

                        Message message = new Message();
                        message.what = CHECK_VOICE_RESULT;
                        basicHandler.sendMessageDelayed(message, 2000);

                        gameExchange.setIsSuccess("false");
                        gameExchange.setMessage("Switch_type=fail");
                        if (UserUtil.getUserBean() != null) {
                            gameExchange.setUserId(UserUtil.getUserBean().getUserid());
                            gameExchange.setMobile(UserUtil.getUserBean().getMobile());
                        }
                    } else {
                        // Any switch type other than fail ends polling, and the panel is hidden
                        // after 4000 ms.
                        hideNotice(4000);
                        if ("shake".equals(voiceCheckresult.getSwitch_type())) {
                            Bundle bundle = new Bundle();

                            if (ObjTool.isNotNull(voiceCheckresult.getSwitchValue()) && voiceCheckresult.getSwitchValue().length > 3) {
                            }
                        } else if ("url".equals(voiceCheckresult.getSwitch_type())) {
                            // Opens CommonWebAct with the Android-specific switch value as its url
                            // extra and logs success with that value.
                            Intent intent = new Intent(ShakeAct.this, CommonWebAct.class);
                            intent.putExtra("url", voiceCheckresult.getSwitch_value_android());
                            startActivity(intent);
                            gameExchange.setIsSuccess("true");
                            gameExchange.setMessage("url:" + voiceCheckresult.getSwitch_value_android());
                            if (UserUtil.getUserBean() != null) {
                                gameExchange.setUserId(UserUtil.getUserId());
                                gameExchange.setMobile(UserUtil.getUserBean().getMobile());
                            }

                        } else {
                            // Any other switch type, a null one included, is reported as not
                            // recognized.
                            showToast("未识别到相关内容！");
                            gameExchange.setIsSuccess("false");
                            gameExchange.setMessage("Switch_type=null");
                            if (UserUtil.getUserBean() != null) {
                                gameExchange.setUserId(UserUtil.getUserId());
                                gameExchange.setMobile(UserUtil.getUserBean().getMobile());
                            }
                        }
                    }
                } else {
                    tv_notice1.setText("未识别到相关内容...");
                    hideNotice(4000);
                    showToast("未识别到相关内容");
                    gameExchange.setIsSuccess("false");
                    gameExchange.setMessage("返回=result");
                    if (UserUtil.getUserBean() != null) {
                        gameExchange.setUserId(UserUtil.getUserId());
                        gameExchange.setMobile(UserUtil.getUserBean().getMobile());
                    }
                }
                MATool.getInstance().sendActionLog(ShakeAct.this, pageName, "shake", JSONHelper
                        .toJSON(gameExchange));
            } else {
                // An empty reply hides the panel sooner than the other outcomes, after 2000 ms.
                AppTool.tsMsg(context, "未找到相关内容！");
                tv_notice1.setText("未识别到相关内容...");
                hideNotice(2000);
                gameExchange.setIsSuccess("false");
                gameExchange.setMessage("返回数据为空");
                if (UserUtil.getUserBean() != null) {
                    gameExchange.setUserId(UserUtil.getUserBean().getUserid());
                    gameExchange.setMobile(UserUtil.getUserBean().getMobile());
                }
                MATool.getInstance().sendActionLog(ShakeAct.this, pageName, "shake", JSONHelper
                        .toJSON(gameExchange));
            }

        }

    };
}
