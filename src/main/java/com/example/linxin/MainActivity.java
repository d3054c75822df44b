/*
 * Start screen that gets the device OAID from MdidSdkHelper's listener into a field and, on the
 * open button, starts KsContentPageADActivity with the typed user id and that OAID as the "userid"
 * and "oaid" extras. The OAID stays an empty string until OnSupport has run, so a click before
 * then sends it empty.
 */
package com.example.linxin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.huataolife.ttbx.R;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MainActivity extends AppCompatActivity {
    private EditText userIdEditText;
    private String oaid = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        userIdEditText = findViewById(R.id.userIdEditText);
        MdidSdkHelper.InitSdk(MainActivity.this, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                oaid = idSupplier.getOAID();
            }
        });

        findViewById(R.id.openButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, KsContentPageADActivity.class);
                // The text is read at click time, so later edits are sent, and an empty field
                // sends an empty string.
                intent.putExtra("userid", userIdEditText.getText().toString());
                intent.putExtra("oaid", oaid);
                startActivity(intent);
            }
        });
    }
}
