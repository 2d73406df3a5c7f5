/*
 * Collects an email address and asks the server to send a password reset to it. A text watcher
 * strips spaces as the user types and enables the send button only while Utils.isValidEmail
 * accepts the text, attaching or removing the click listener along with it. On success the
 * server's meta.details message is shown as a toast and the screen closes; on error a warning
 * appears and the screen stays open.
 */
package com.seldalor.cityzen.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.seldalor.cityzen.Helpers.CustomTextWatcher;
import com.seldalor.cityzen.Helpers.Utils;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.BottomButtonTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassActivity extends BaseActivity{

    BottomButtonTextView sendbtn;
    EditText mailtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        findViewById(R.id.backbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sendbtn = (BottomButtonTextView)findViewById(R.id.senbtn);
        mailtext = (EditText)findViewById(R.id.mailtext);
        mailtext.addTextChangedListener(new CustomTextWatcher(new CustomTextWatcher.OnTextChangedInterface() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    // The cursor stays after the typed text, less the spaces removed before it.
                    int cursor = s.subSequence(0, start + count).toString().replaceAll(" ", "").length();
                    // setText runs the watcher again with the space-free text, so that second pass
                    // skips this branch and only refreshes the button state.
                    mailtext.setText(s.toString().replaceAll(" " , ""));
                    mailtext.setSelection(cursor);
                }
                updateLoginState();
            }
        }));
    }

    void updateLoginState () {
        if (Utils.isValidEmail(mailtext.getText().toString())) {
            sendbtn.setEnabled(true);
            // The listener is attached only while the address is valid, so the text onClick sends
            // has always passed isValidEmail and contains no spaces.
            sendbtn.setOnClickListener(this);
        } else {
            sendbtn.setEnabled(false);
            sendbtn.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == sendbtn) {
            /**  Send stuff */
            showLoadingDialog();
            RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().resetPassword(mailtext.getText().toString()), new RequestsHelper.GenericRequestInterface() {
                @Override
                public void onRequestReady(Object data) {
                    hideLoader();
                    try {
                        JSONObject jsonObject = new JSONObject((String)data);
                        // The toast shows the details string inside the response's meta object; a
                        // body that fails to parse as JSON skips the toast but still reaches
                        // finish below.
                        String msg = jsonObject.optJSONObject("meta").optString("details");
                        Toast.makeText(ForgetPassActivity.this,msg , Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    finish();
                }

                @Override
                public void onError(String msg) {
                    hideLoader();
                    showWarningMsg(msg);
                }
            });
        }
    }
}
