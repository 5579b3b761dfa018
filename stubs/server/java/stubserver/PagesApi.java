/*
 * Part of the back end's stand-in (stubs/server): the web pages the app opens (help centre,
 * agreements, app page, chat, the advert page that calls the app's JS bridge), the loan agreement
 * as a PDF made here, the avatar upload with the "me" tab's summary, and the app update with its package. What the pages say
 * and the current app version are operator content from pages.json; "{name}" in a page is filled
 * with the request's parameter of that name ({base}: this server, {phone}: the signed-in user's
 * masked number). Images are solid-colour PNGs made here.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class PagesApi {

    public static final JsonObject DATA = XianjiServer.load("pages.json");
    private static final Pattern FIELD = Pattern.compile("\\{(\\w+)\\}");

    static void register(XianjiServer server) {
        for (Map.Entry<String, JsonElement> page : DATA.getAsJsonObject("pages").entrySet()) {
            JsonObject p = page.getValue().getAsJsonObject();
            server.route(page.getKey(), request -> request.get("format").equals("pdf") && page.getKey().equals("jiekuanXieYiUrl")
                    ? new XianjiServer.Page("application/pdf", agreementPdf(server, request))
                    : html(p.get("title").getAsString(), fill(server, request, p.get("body").getAsString(), true)));
        }
        // The avatar arrives as the multipart file "file"; the body is the address it is served at.
        server.route("UploadImg", request -> {
            State.Account user = request.requireUser();
            byte[] image = request.files.get("file");
            if (image == null || image.length == 0) {
                throw new XianjiServer.Refused(400, "请选择图片");
            }
            if (imageType(image) == null) {
                throw new XianjiServer.Refused(400, "图片格式不正确");
            }
            synchronized (user) {
                int version = (Integer) user.data.getOrDefault("avatarVersion", 0) + 1;
                user.data.put("avatar", image);
                user.data.put("avatarVersion", version);
                user.data.put("userIcon", server.base + "avatar?userId=" + user.userId + "&v=" + version);
            }
            return user.data.get("userIcon");
        });
        // The "me" tab: the avatar's address, and in yuan what is overdue and what the next instalment asks.
        server.route("MyUserInfoUrl", request -> {
            State.Account user = request.requireUser();
            long overdue = 0, current = 0;
            synchronized (user) {
                LoanApi.Loan loan = LoanApi.current(user);
                if (loan != null && loan.first() != null) {
                    for (LoanApi.Period p : loan.periods) {
                        overdue += LocalDate.now().isAfter(p.due) ? loan.remaining(p) : 0;
                    }
                    current = loan.remaining(loan.first());
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("userIcon", (String) user.data.getOrDefault("userIcon", ""));
            body.addProperty("overdueSum", Wallet.yuan(overdue));
            body.addProperty("currentRepay", Wallet.yuan(current));
            return body;
        });
        server.route("avatar", request -> {
            State.Account account = server.state.byUserId(request.get("userId"));
            byte[] image = account == null ? null : (byte[]) account.data.get("avatar");
            if (image == null) {
                throw new XianjiServer.Refused(404, "没有头像");
            }
            return new XianjiServer.Page(imageType(image), image);
        });
        // The current version; the app may send its versionCode. appUrl (which makes OkhttpUtil
        // compare the version with the installed one and prompt) is sent unless the app is current.
        server.route("AlevelUpUrl", request -> {
            JsonObject version = DATA.getAsJsonObject("version");
            int current = version.get("versionCode").getAsInt();
            boolean update;
            try {
                update = request.get("versionCode").isEmpty() || Integer.parseInt(request.get("versionCode")) < current;
            } catch (NumberFormatException e) {
                throw new XianjiServer.Refused(400, "版本号不正确");
            }
            JsonObject body = version.deepCopy();
            body.addProperty("update", update);
            if (update) {
                body.addProperty("appUrl", server.base + "appPackage");
            }
            return body;
        });
        server.route("appPackage", request -> new XianjiServer.Page("application/vnd.android.package-archive", appPackage()));
        // A solid-colour PNG: color RRGGBB, w and h in pixels (default 64).
        server.route("colorImage", request -> new XianjiServer.Page("image/png", png(Integer.parseInt(request.get("color"), 16),
                size(request.get("w")), size(request.get("h")))));
    }

    /** An HTML page with the title and the body. */
    static XianjiServer.Page html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + escape(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;color:#333;line-height:1.6}h1{font-size:20px}"
                + "button{font-size:16px;padding:8px 24px;color:#fff;background:#E8503A;border:0;border-radius:4px}</style>"
                + "</head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
        return new XianjiServer.Page("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    static String masked(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static String fill(XianjiServer server, XianjiServer.Request request, String text, boolean html) {
        Matcher m = FIELD.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String name = m.group(1);
            String value = name.equals("base") ? server.base
                    : name.equals("phone") ? (request.user == null ? "" : masked(request.user.phone)) : request.get(name);
            m.appendReplacement(out, Matcher.quoteReplacement(html ? escape(value) : value));
        }
        return m.appendTail(out).toString();
    }

    /** The loan agreement: one PDF page for each list of lines in pages.json, in a CJK font the reader has. */
    static byte[] agreementPdf(XianjiServer server, XianjiServer.Request request) {
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 5 0 R >>");
        objects.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        StringBuilder kids = new StringBuilder();
        int count = DATA.getAsJsonArray("agreementPdf").size();
        int number = 0;
        for (JsonElement page : DATA.getAsJsonArray("agreementPdf")) {
            StringBuilder text = new StringBuilder("BT /F1 14 Tf 20 TL 56 780 Td");
            for (JsonElement line : page.getAsJsonArray()) {
                text.append(" <").append(ucs2(fill(server, request, line.getAsString(), false))).append("> Tj T*");
            }
            text.append(" ET BT /F1 10 Tf 270 40 Td <").append(ucs2("第 " + ++number + " 页 共 " + count + " 页")).append("> Tj ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (objects.size() + 2) + " 0 R >>");
            kids.append(objects.size()).append(" 0 R ");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + count + " >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String ucs2(String text) {
        StringBuilder hex = new StringBuilder();
        for (char c : text.toCharArray()) {
            hex.append(String.format("%04X", (int) c));
        }
        return hex.toString();
    }

    static String imageType(byte[] image) {
        if (image.length > 3 && (image[0] & 0xFF) == 0xFF && (image[1] & 0xFF) == 0xD8) {
            return "image/jpeg";
        }
        if (image.length > 8 && (image[0] & 0xFF) == 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G') {
            return "image/png";
        }
        return null;
    }

    private static int size(String value) {
        return value.isEmpty() ? 64 : Math.max(1, Math.min(512, Integer.parseInt(value)));
    }

    /** A PNG of one colour (8-bit RGB, no filter). */
    static byte[] png(int rgb, int width, int height) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < height; y++) {
                z.write(0);
                for (int x = 0; x < width; x++) {
                    z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeInt(data.length);
        out.writeBytes(type);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    /** The package the update downloads: a small archive that names the version. */
    static byte[] appPackage() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(DATA.getAsJsonObject("version").toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
