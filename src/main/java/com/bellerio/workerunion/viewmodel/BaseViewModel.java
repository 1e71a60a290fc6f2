/*
 * Base for the app's view models: it keeps an RxJava 1 CompositeSubscription of pending request
 * subscriptions, a LiveData stream of Notice values for the view to observe, and a reference to
 * the attached view. Subclasses start requests through addSubscribe and report errors, successes,
 * warnings and progress through the send methods. Each send method calls setValue, so it must run
 * on the main thread. detachView drops the view and cancels all pending requests, and a later
 * addSubscribe starts a fresh container.
 */
package com.bellerio.workerunion.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bellerio.workerunion.interfaces.BaseContract;
import com.bellerio.workerunion.model.universally.Notice;
import com.bellerio.workerunion.utils.universally.DataFactory;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BaseViewModel<T extends BaseContract.View> extends ViewModel implements BaseContract.ViewModel<T> {

	/**
	 * Created lazily by addSubscribe; it is null before the first request and again after
	 * unSubscribe.
	 */
	protected CompositeSubscription mCompositeSubscription;
	public MutableLiveData<Notice> onNotice = new MutableLiveData<Notice>();
	protected T mView;


	/**
	 * The field is set to null after unsubscribing because an unsubscribed CompositeSubscription
	 * at once unsubscribes anything added to it later; the next addSubscribe therefore builds a
	 * new one.
	 */
	protected void unSubscribe() {
		if (mCompositeSubscription != null) {
			mCompositeSubscription.unsubscribe();
			mCompositeSubscription = null;
		}
	}

	protected void addSubscribe(Subscription subscription) {
		if (this.mCompositeSubscription == null) {
			mCompositeSubscription = new CompositeSubscription();
		}
		mCompositeSubscription.add(subscription);
	}

	public void sendNotice4Error(int code, String msg) {
		onNotice.setValue(new Notice<Object>(Notice.NoticeMode.ERROR, code, msg));
	}

	public void sendNoticeByCode(int code) {
		onNotice.setValue(new Notice<Object>(code));
	}

	public void sendNotice(Notice notice) {
		onNotice.setValue(notice);
	}

	/**
	 * Sends code 0 with an empty message; sendNotice4Progress differs only by giving the show case
	 * a fixed text.
	 */
	public void sendLoadingNotice(boolean isShow) {
		onNotice.setValue(
				new Notice<Object>(isShow ? Notice.NoticeMode.PROGRESS_SHOW : Notice.NoticeMode.PROGRESS_HIDE, 0, ""));
	}

	/**
	 * Code 0 and the message DataFactory derives from the throwable.
	 */
	public void sendNotice4Error(Throwable e) {
		onNotice.setValue(new Notice<Object>(Notice.NoticeMode.ERROR, 0, DataFactory.getExceptionMessage(e)));
	}

	public void sendNotice4Error(String msg) {
		onNotice.setValue(new Notice<Object>(Notice.NoticeMode.ERROR, 0, msg));
	}

	public void sendNotice4Success(int code, String msg) {
		onNotice.setValue(new Notice<Object>(Notice.NoticeMode.SUCCESS, code, msg));
	}

	public void sendNotice4Success(String msg) {
		onNotice.setValue(new Notice<Object>(Notice.NoticeMode.SUCCESS, 0, msg));
	}

	public void sendNotice4Warn(int code, String msg) {
		onNotice.setValue(new Notice<Object>(Notice.NoticeMode.WARN, code, msg));
	}

	public void sendNotice4Warn(String msg) {
		onNotice.setValue(new Notice<Object>(Notice.NoticeMode.WARN, 0, msg));
	}

	public void sendNotice4Progress(boolean isShow) {
		if (isShow) {
			onNotice.setValue(new Notice<Object>(Notice.NoticeMode.PROGRESS_SHOW, 0, "正在加载中~"));
		} else {
			onNotice.setValue(new Notice<Object>(Notice.NoticeMode.PROGRESS_HIDE, 0, ""));
		}
	}

	@Override
	public void attachView(T view) {
		mView = view;
	}

	/**
	 * Subscriber callbacks in subclasses check mView for null, so clearing it here keeps late
	 * callbacks from reaching a detached view.
	 */
	@Override
	public void detachView() {
		mView = null;
		unSubscribe();
	}

}
