package hzzc.moxielibrary;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 数据导入的结果页：显示参数 RESULT 中的导入结果，未给出时显示导入中
 */
public class ImportResultFragment extends Fragment {
    public static final String RESULT = "result";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView tvResult = new TextView(getActivity());
        tvResult.setGravity(Gravity.CENTER);
        tvResult.setTextSize(16);
        String result = getArguments() == null ? null : getArguments().getString(RESULT);
        tvResult.setText(result == null ? "数据导入中，请稍候…" : result);
        return tvResult;
    }
}
