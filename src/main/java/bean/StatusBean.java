package bean;

/**
 * 回复的状态: {"code": int, "msg": String, "body": ...}; code 200 为成功.
 * 只关心状态的请求以 StatusBean.class 提交, 结果经 onError(code, msg, ...) / onError(code, body, msg, ...) 交回,
 * body 为回复 body 的文本(字符串原样, 对象/数组为其 JSON).
 */
public class StatusBean {

    private int code;
    private String msg;
    private String body;

    public StatusBean() {
    }

    public StatusBean(int code, String msg, String body) {
        this.code = code;
        this.msg = msg;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getBody() {
        return body;
    }
}
