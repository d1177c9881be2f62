/*
 * Shows a three-option dialog for push-notification preferences. Tapping an item only records its
 * index and restyles the views through `updateSelection`. Confirm then saves the choice as
 * "pushtype" (index plus one), logs a matching analytics event and closes. The close button closes
 * without saving. The chosen index lives only in `selectedOption`, so it must be set before
 * confirm has any effect. Opening the dialog itself logs an event.
 */
package popup;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenvidor.block.puzzle.free.relax.helper.FirebaseManager;
import com.fenvidor.block.puzzle.free.relax.helper.R;
import com.fenvidor.block.puzzle.free.relax.helper.utils.SharedPreferencesUtils;

public class PopupActivity extends FragmentActivity {
    /**
     * -1 means nothing is chosen; 0 to 2 is the index of the tapped item.
     */
    private int selectedOption = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup);
        // Starts with every item unchecked and the confirm button dimmed.
        updateSelection(-1);
        FirebaseManager.getInstance(getApplicationContext()).logEvent("popup_push_notifications");
        
        findViewById(R.id.close_btn).setOnClickListener(v -> onCloseClicked(v));
        findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            // With nothing chosen, the default branch does nothing, so the dialog stays open.
            onConfirmClicked(v);
        });
        findViewById(R.id.item_1_layout).setOnClickListener(v -> onItem1Clicked(v));
        findViewById(R.id.item_2_layout).setOnClickListener(v -> onItem2Clicked(v));
        findViewById(R.id.item_3_layout).setOnClickListener(v -> onItem3Clicked(v));
    }
    private void onConfirmClicked(View v) {
        switch (selectedOption) {
            case 0:
                // The stored value is the index plus one: 0 gives 1, 1 gives 2 and 2 gives 3.
                SharedPreferencesUtils.getInstance(getApplicationContext()).save("pushtype", 1);
                FirebaseManager.getInstance(getApplicationContext()).logEvent("popup_push_keep_all");
                finish();
                break;
            case 1:
                SharedPreferencesUtils.getInstance(getApplicationContext()).save("pushtype", 2);
                FirebaseManager.getInstance(getApplicationContext()).logEvent("popup_push_keep_night");
                finish();
                break;
            case 2:
                SharedPreferencesUtils.getInstance(getApplicationContext()).save("pushtype", 3);
                FirebaseManager.getInstance(getApplicationContext()).logEvent("popup_push_turnoff_all");
                finish();
                break;
            default:
                break;
        }
    }
    private void onCloseClicked(View v) {
        finish();
    }
    private void onItem1Clicked(View v) {
        updateSelection(0);
    } 
    private void onItem2Clicked(View v) {
        updateSelection(1);
    }
    private void onItem3Clicked(View v) {
        updateSelection(2);
    }
    /**
     * Looks up the views again on each call. It first puts all three items and the confirm button
     * in their unselected look, then highlights only the chosen one. Any index outside 0 to 2,
     * such as -1, leaves everything in the reset state.
     */
    private void updateSelection(int index) {
        selectedOption = index;
        ImageView saveImage = findViewById(R.id.save_image);
        TextView confirmText = findViewById(R.id.confirm_btn);
        TextView title_1 = findViewById(R.id.item_1_title);
        TextView title_2 = findViewById(R.id.item_2_title);
        TextView title_3 = findViewById(R.id.item_3_title);
        ImageView checkImage_1 = findViewById(R.id.item_1_check_image);
        ImageView checkImage_2 = findViewById(R.id.item_2_check_image);
        ImageView checkImage_3 = findViewById(R.id.item_3_check_image);
        int grayColor = Color.parseColor("#9FA1A5");
        int greenColor = Color.parseColor("#128F0C");
        // Alpha 127 is about half-transparent white for the dimmed button text; the black shadow
        // uses alpha 40.
        int alphaWhite = Color.argb(127, 255, 255, 255);
        int fullWhite = Color.argb(255, 255, 255, 255);
        int alphaBlack = Color.argb(40, 0, 0, 0);

        title_1.setTextColor(grayColor);
        title_2.setTextColor(grayColor);
        title_3.setTextColor(grayColor);

        checkImage_1.setImageResource(R.drawable.check_bg);
        checkImage_2.setImageResource(R.drawable.check_bg);
        checkImage_3.setImageResource(R.drawable.check_bg);

        saveImage.setImageResource(R.drawable.green_btn_no);
        confirmText.setTextColor(alphaWhite);
        // A radius of 0 removes the text shadow.
        confirmText.setShadowLayer(0, 0, 0, alphaWhite);

        switch (index) {
            case 0:
                title_1.setTextColor(greenColor);
                checkImage_1.setImageResource(R.drawable.check);
                saveImage.setImageResource(R.drawable.green_btn);
                confirmText.setTextColor(fullWhite);
                // Shadow with radius 3, offset 0 horizontally and 3 down.
                confirmText.setShadowLayer(3, 0, 3, alphaBlack);
                break;
            case 1:
                title_2.setTextColor(greenColor);
                checkImage_2.setImageResource(R.drawable.check);
                saveImage.setImageResource(R.drawable.green_btn);
                confirmText.setTextColor(fullWhite);
                confirmText.setShadowLayer(3, 0, 3, alphaBlack);
                break;
            case 2:
                title_3.setTextColor(greenColor);
                checkImage_3.setImageResource(R.drawable.check);
                saveImage.setImageResource(R.drawable.green_btn);
                confirmText.setTextColor(fullWhite);
                confirmText.setShadowLayer(3, 0, 3, alphaBlack);
                break;
            default:
                break;
        }
    }
}
