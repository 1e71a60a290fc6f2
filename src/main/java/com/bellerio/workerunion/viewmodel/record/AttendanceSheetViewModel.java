/*
 * Fetches attendance data for a chosen date range from the server and passes it to the screen
 * through observable fields. Both request methods build the same parameters: the stored identity
 * flag, plus start and end dates formatted as yyyy-MM-dd. Each then shows a loading notice and
 * registers its subscription with the base class. One request passes on a raw response body
 * through response. The other publishes a parsed list through listMutableLiveData, or shows an
 * error message instead.
 */
package com.bellerio.workerunion.viewmodel.record;

import androidx.lifecycle.MutableLiveData;

import com.bellerio.workerunion.model.record.account.AttendanceSheetEntity;
import com.bellerio.workerunion.model.result.ResultEntity;
import com.bellerio.workerunion.utils.PublicMutableLiveData;
import com.bellerio.workerunion.utils.network.CodeState;
import com.bellerio.workerunion.utils.network.server.ServiceUtil;
import com.bellerio.workerunion.utils.universally.DataFactory;
import com.bellerio.workerunion.utils.universally.SpUtil;
import com.bellerio.workerunion.viewmodel.BaseViewModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observer;

public class AttendanceSheetViewModel extends BaseViewModel {
    /*给UI的数据*/
    public MutableLiveData<List<AttendanceSheetEntity>> listMutableLiveData = new MutableLiveData<>();
    /**
     * Created in the constructor rather than at declaration; receives the unparsed body from
     * loadExcelSheet.
     */
    public PublicMutableLiveData<ResponseBody> response;

    //分享功能
    public boolean isShare = false;
    public boolean shareWeChat = true;

    public AttendanceSheetViewModel() {
        // Gives observers an empty list rather than null, so the screen can read the value before
        // any request returns.
        if (listMutableLiveData.getValue() == null)
            listMutableLiveData.setValue(new ArrayList<>());
        if (response == null)
            response = new PublicMutableLiveData<>();
    }

    //用工方获取考勤表
    public void loadExcelSheet(final LocalDate startDate, final LocalDate endDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("identityFlag", SpUtil.getIdentity());
        // The pattern zero-pads month and day to two digits, so both dates reach the server as
        // fixed-width strings.
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        params.put("startDate", dateFormatter.format(startDate));
        params.put("endDate", dateFormatter.format(endDate));
        // Loading is switched on before subscribing; onError and onNext each switch it off, but
        // onCompleted does not.
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().loadExcelSheet(params,new Observer<ResponseBody>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResponseBody body) {
                sendLoadingNotice(false);
                // The body is not read here; the observer of response consumes it.
                response.setValue(body);
            }
        }));
    }

    //用工账户考勤/工资表
    public void workAccountAttendanceTable(final LocalDate startDate, final LocalDate endDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("identityFlag", SpUtil.getIdentity());
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        params.put("startDate", dateFormatter.format(startDate));
        params.put("endDate", dateFormatter.format(endDate));
        sendLoadingNotice(true);
        addSubscribe(ServiceUtil.getInstance().workAccountAttendanceTable(params,new Observer<ResultEntity<List<AttendanceSheetEntity>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sendNotice4Error(DataFactory.getExceptionMessage(e));
                sendLoadingNotice(false);
            }

            @Override
            public void onNext(ResultEntity<List<AttendanceSheetEntity>> entity) {
                // Only a code equal to CodeState.SUCCESS publishes the data. Any other code shows
                // the server's message and leaves the previously published list unchanged.
                if (CodeState.SUCCESS.equals(entity.getCode())) {
                    listMutableLiveData.setValue(entity.getData());
                } else {
                    sendNotice4Error(entity.getMessage());
                }
                sendLoadingNotice(false);
            }
        }));
    }

}
