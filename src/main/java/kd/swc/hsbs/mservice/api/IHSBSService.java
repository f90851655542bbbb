/*
 * Defines the HSBS service operations: business data rule, item group, period and item property
 * lookups by filter or id list, a certificate detail update for one group id, and building and
 * renumbering per-employee salary file relation sets.
 */
package kd.swc.hsbs.mservice.api;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public interface IHSBSService {

    Map<String, Object> getBizDataRuleObj(QFilter qFilter);

    Map<String, Object> getBizItemGroupData(List<Long> groupIds);

    DynamicObject[] getBizItemGroupById(List<Long> groupIds);

    DynamicObject[] queryPeriodData(List<Long> usagePeriodIds);

    void updateCertDetail(String groupId);

    Map<Long, List<Map<String, Object>>> getBizItemPropInfo(List<Long> bizItemIdList);

    Map<String, Object> queryAllFileBoByEmp(Map<String, Object> param);

    Map<String, Object> genSalaryFileRelateSet(Map<String, Object> param);

    Map<String, Object> reOrderSalaryFileRelateSet(Map<String, Object> param);
}
