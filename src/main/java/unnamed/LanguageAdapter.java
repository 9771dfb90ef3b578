/*
 * ArrayAdapter that shows each EMLanguage by its local name. It puts a check mark on the row whose
 * item id equals selectedId.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennovik.core.chat.R;
import com.rennovik.core.chat.section.base.BaseActivity;
import com.hyphenate.chat.EMLanguage;

import java.util.ArrayList;

/**
 * 语言
 */
public final class LanguageAdapter extends ArrayAdapter<EMLanguage> {

    /**
     * Compared against getItemId, which for ArrayAdapter is the row position, so this is a
     * position. The default 0 marks the first row.
     */
    public long selectedId = 0;

    public LanguageAdapter(@NonNull BaseActivity context, @NonNull ArrayList<EMLanguage> values) {
        super(context, 0, values);
    }

    @NonNull
    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Recycled rows are reused; a layout is inflated only when no view is supplied.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.demo_item_language, parent, false);
        }
        TextView content = convertView.findViewById(R.id.language_content);
        ImageView iv = convertView.findViewById(R.id.language_select);
        EMLanguage language = getItem(position);
        content.setText(language.LanguageLocalName);
        long id = getItemId(position);
        if (selectedId == id) {
            iv.setImageResource(R.drawable.yes);
        } else {
            // Resource 0 clears the image, so a recycled row does not keep a check mark from its
            // previous position.
            iv.setImageResource(0);
        }
        return convertView;
    }

}
