package Interface;

public interface UpLoadFileListener {

	public void upProgress(int prog);

	public <T> void upDone(T entry);

	public void error(int errId, String errMsg);
}
