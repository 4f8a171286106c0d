/*
 * Shows a stored entry. The intent's drawable name is resolved to a resource ID and displayed
 * through the shared ImageLoader, and the answer text is set below it.
 */
package com.velretro.who.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velretro.who.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ActivityCorrectAnswer extends BaseActivity {

    @BindView(R.id.ivACACharacterImage) ImageView ivACACharacterImage;
    @BindView(R.id.tvACACharacterName) TextView tvACACharacterName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correct_answer);
        ButterKnife.bind(this);
        if(getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            String characterName = bundle.getString("exact image name");
            String drawableName = bundle.getString("image name for drawable");
            Resources resources = getResources();
            int resourceID = resources.getIdentifier(drawableName, "drawable",
                    getPackageName());
            ImageLoader imageLoader = ImageLoader.getInstance();
            imageLoader.displayImage("drawable://" + resourceID, ivACACharacterImage);
            tvACACharacterName.setText(characterName);
        }    }


}
