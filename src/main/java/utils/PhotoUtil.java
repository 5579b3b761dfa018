package utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

public class PhotoUtil {

    /**
     * 把图片以 JPEG 存到相册目录(Pictures), 通知媒体库并提示结果
     *
     * @return 保存成功时为文件, 否则为 null
     */
    public static File saveFile(Bitmap bitmap, String fileName, Context context) {
        File file = null;
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists())
                dir.mkdirs();
            file = new File(dir, fileName);
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            LogUtil.e("saveFile " + fileName + ": " + e, PhotoUtil.class);
            file = null;
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
        }
        return file;
    }
}
