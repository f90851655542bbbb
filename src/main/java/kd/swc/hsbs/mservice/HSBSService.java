/*
 * Serves the HSBS service interface mostly by handing each call straight to a helper or service
 * and returning its result unchanged. Only the two query methods build their own filters: each
 * reads one entity through SWCDataServiceHelper and returns only rows with enable = 1 and status
 * C. Every call creates the helper it needs, so the class keeps no state between calls and the
 * methods can be called in any order.
 */
package kd.swc.hsbs.mservice;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbp.business.servicehelper.SWCCertCommonHelper;
import kd.swc.hsbp.business.servicehelper.SWCDataServiceHelper;
import kd.swc.hsbs.BizDataRuleHelper;
import kd.swc.hsbs.BizItemGroupServiceHelper;
import kd.swc.hsbs.business.file.FileQueryServiceHelper;
import kd.swc.hsbs.business.file.FileServiceHelper;
import kd.swc.hsbs.mservice.api.IHSBSService;
import kd.swc.hsbs.service.BizItemService;

/**
 * HSBS提供的服务
 *
 */
public class HSBSService implements IHSBSService {

    @Override
    public Map<String, Object> getBizDataRuleObj(QFilter qFilter) {
        return BizDataRuleHelper.getBizDataRuleObj(qFilter);
    }

    @Override
    public Map<String, Object> getBizItemGroupData(List<Long> groupIds) {
        // A new BizItemGroupServiceHelper is created per call, so no cached group data carries
        // over from earlier calls.
        BizItemGroupServiceHelper helper = new BizItemGroupServiceHelper();
        return helper.getBizItemGroupData(groupIds);
    }

    @Override
    public DynamicObject[] getBizItemGroupById(List<Long> groupIds) {
        // Reads hsbs_bizitemgroup by the given ids. Ids that match no row with enable 1 and status
        // C are absent from the returned array, so callers cannot assume it has one element per
        // id.
        SWCDataServiceHelper helper = new SWCDataServiceHelper("hsbs_bizitemgroup");
        QFilter filter = new QFilter("id", "in", groupIds);
        filter.and("enable", "=", "1");
        filter.and("status", "=", "C");
        // The entryentity fields make each returned group carry its entry rows: the item, its
        // sequence, the submit value bounds and the submit date window.
        String selectField = "id,name,entryentity.bizitem,entryentity.seq,entryentity.submitmaxvalue,entryentity.submitminvalue,entryentity.submitstartdate,entryentity.submitenddate";
        return helper.query(selectField, new QFilter[] {filter});
    }

    @Override
    public DynamicObject[] queryPeriodData(List<Long> usagePeriodIds) {
        // Uses the same id, enable and status filter as getBizItemGroupById, but on hsbs_calperiod
        // and returning only id, name and enddate.
        SWCDataServiceHelper helper = new SWCDataServiceHelper("hsbs_calperiod");
        QFilter filter = new QFilter("id", "in", usagePeriodIds);
        filter.and("enable", "=", "1");
        filter.and("status", "=", "C");
        return helper.query("id, name, enddate", new QFilter[] {filter});
    }

    @Override
    public void updateCertDetail(String groupId) {
        SWCCertCommonHelper.updateCertDetail(groupId);
    }

    /**
     * 获取业务项实体信息
     */
    @Override
    public Map<Long, List<Map<String, Object>>> getBizItemPropInfo(List<Long> bizItemIdList) {
        // A fresh BizItemService per call; the result is keyed by business item id and holds a
        // list of property maps for each item.
        BizItemService bizItemService = new BizItemService();
        return bizItemService.getBizItemPropInfo(bizItemIdList);
    }

    @Override
    public Map<String, Object> queryAllFileBoByEmp(Map<String, Object> param) {
        return FileQueryServiceHelper.queryAllFileBoByEmp(param);
    }

    @Override
    public Map<String, Object> genSalaryFileRelateSet(Map<String, Object> param) {
        return FileServiceHelper.genSalaryFileRelateSet(param);
    }

    @Override
    public Map<String, Object> reOrderSalaryFileRelateSet(Map<String, Object> param) {
        return FileServiceHelper.reOrderSalaryFileRelateSet(param);
    }
}
