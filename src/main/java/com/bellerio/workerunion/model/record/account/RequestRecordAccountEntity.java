/*
 * Holds one record-keeping request as a mutable bean: the outer class carries the leader, project,
 * date, account type, salary, attachments, signature choices and selected workers, and two static
 * nested classes carry the measured-work and timed-work details. Callers fill an instance through
 * setters and read it back through getters; no method checks or derives a value, so whatever is
 * set is exactly what is read. In each class, equals, hashCode and toString walk every field
 * through its getter in one fixed order, and the outer versions call into the nested objects and
 * the list elements for those members. All state is mutable and feeds hashCode, so an instance
 * kept in a hash-based collection must not be changed while stored.
 */
package com.bellerio.workerunion.model.record.account;

import com.bellerio.workerunion.model.me.card.exp.PhotoEntity;
import com.bellerio.workerunion.model.worker.WorkerEntity;

import java.util.List;
import java.util.Map;

/**
 * 发起记工
 */
public class RequestRecordAccountEntity {

    /**
     * Every field is package-private, so code in the same package can read or write it directly
     * and skip the setters. All reference fields start null except accountType.
     */
    String leaderUniqueNo;
    String purpose;
    String leaderName;
    /**
     * Starts as "borrowing" rather than null, so a fresh instance already reports this account
     * type through getAccountType, toString and equals until setAccountType replaces it. Setting
     * null is allowed and is then compared and hashed like any other null field (hash contribution
     * 43).
     */
    String accountType = "borrowing";
    String recordDate;
    String description;
    String projectUniqueNo;
    /**
     * A primitive float, so it starts at 0.0f and can never be null, unlike the boxed Double
     * quantity fields below. It is the only outer field compared with Float.compare and hashed
     * with Float.floatToIntBits rather than through an object's equals and hashCode.
     */
    float salary;
    String identityFlag;
    String projectName;
    /**
     * The getter and setter pass the same list reference in and out, so elements added or removed
     * through any holder of that list change this object's toString, equals and hashCode results.
     */
    List<PhotoEntity> fileList;
    /**
     * Each element is a String-to-String map. List.equals compares elements position by position
     * while Map.equals ignores entry order, so two requests holding the same maps in a different
     * list order are unequal, but maps with the same entries inserted in a different order still
     * match.
     */
    List<Map<String,String>> checkedList;//签名字段选择

    String borrowType;//借支类型
    String workType;//用工类型

    /**
     * Shared by reference like fileList; whether two requests with different Worker instances are
     * equal depends on the Worker type's own equals, applied element by element in list order.
     */
    List<WorkerEntity.Worker> workerList;

    /**
     * Null until setWorkStandard is called; when set, equals and hashCode of this request delegate
     * to WorkStandard.equals and WorkStandard.hashCode.
     */
    WorkStandard workStandard;

    WorkTime workTime;

    /**
     * WorkStandard has its own quantityUnit, quantityUnitPrice and quantityCount. No code here
     * copies between the two sets or checks that they agree, so a value set at one level is not
     * visible from the other. These three start null, not 0.00.
     */
    String quantityUnit;
    Double quantityUnitPrice;
    Double quantityCount;

    @Override
    public String toString() {
        // Builds the text through the getters, listing workerList right after accountType instead
        // of in declaration order; nested objects and lists print through their own toString, and
        // nulls print as "null". A fresh instance shows accountType=borrowing, salary=0.0 and null
        // for every other field.
        return "RequestRecordAccountEntity(leaderUniqueNo=" + this.getLeaderUniqueNo() + ", purpose=" + this.getPurpose() + ", leaderName=" + this.getLeaderName() + ", accountType=" + this.getAccountType() + ", workerList=" + this.getWorkerList() + ", recordDate=" + this.getRecordDate() + ", description=" + this.getDescription() + ", projectUniqueNo=" + this.getProjectUniqueNo() + ", salary=" + this.getSalary() + ", identityFlag=" + this.getIdentityFlag() + ", projectName=" + this.getProjectName() + ", fileList=" + this.getFileList() + ", checkedList=" + this.getCheckedList() + ", borrowType=" + this.getBorrowType() + ", workType=" + this.getWorkType() + ", workStandard=" + this.getWorkStandard() + ", workTime=" + this.getWorkTime() + ", quantityUnit=" + this.getQuantityUnit() + ", quantityUnitPrice=" + this.getQuantityUnitPrice() + ", quantityCount=" + this.getQuantityCount() + ")";
    }

    public String getLeaderUniqueNo() {
        return this.leaderUniqueNo;
    }

    public String getPurpose() {
        return this.purpose;
    }

    public String getLeaderName() {
        return this.leaderName;
    }

    public String getAccountType() {
        return this.accountType;
    }

    /**
     * Returns the stored reference, not a copy, so callers can change the list this request holds.
     */
    public List<WorkerEntity.Worker> getWorkerList() {
        return this.workerList;
    }

    public String getRecordDate() {
        return this.recordDate;
    }

    public String getDescription() {
        return this.description;
    }

    public String getProjectUniqueNo() {
        return this.projectUniqueNo;
    }

    public float getSalary() {
        return this.salary;
    }

    public String getIdentityFlag() {
        return this.identityFlag;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public List<PhotoEntity> getFileList() {
        return this.fileList;
    }

    public List<Map<String,String>> getCheckedList() {
        return this.checkedList;
    }

    public String getBorrowType() {
        return this.borrowType;
    }

    public String getWorkType() {
        return this.workType;
    }

    public WorkStandard getWorkStandard() {
        return this.workStandard;
    }

    public WorkTime getWorkTime() {
        return this.workTime;
    }

    public String getQuantityUnit() {
        return this.quantityUnit;
    }

    public Double getQuantityUnitPrice() {
        return this.quantityUnitPrice;
    }

    public Double getQuantityCount() {
        return this.quantityCount;
    }

    public void setLeaderUniqueNo(String leaderUniqueNo) {
        this.leaderUniqueNo = leaderUniqueNo;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Keeps the caller's list itself; a later change to that list by the caller also changes this
     * request.
     */
    public void setWorkerList(List<WorkerEntity.Worker> workerList) {
        this.workerList = workerList;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProjectUniqueNo(String projectUniqueNo) {
        this.projectUniqueNo = projectUniqueNo;
    }

    /**
     * A float keeps roughly seven significant decimal digits, so large or precise amounts are
     * rounded on the way in; for example 12345678.9f is stored as 12345679.0.
     */
    public void setSalary(float salary) {
        this.salary = salary;
    }

    public void setIdentityFlag(String identityFlag) {
        this.identityFlag = identityFlag;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setFileList(List<PhotoEntity> fileList) {
        this.fileList = fileList;
    }

    /**
     * Stores the caller's list of maps directly; neither the list nor its maps are copied.
     */
    public void setCheckedList(List<Map<String,String>> checkedList) {
        this.checkedList = checkedList;
    }

    public void setBorrowType(String borrowType) {
        this.borrowType = borrowType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    /**
     * Stores the reference, so edits made to the same WorkStandard through another variable show
     * up here and change this request's hashCode.
     */
    public void setWorkStandard(WorkStandard workStandard) {
        this.workStandard = workStandard;
    }

    public void setWorkTime(WorkTime workTime) {
        this.workTime = workTime;
    }

    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    /**
     * Accepts null, which replaces any earlier price; unlike salary, there is no primitive default
     * for these quantity values.
     */
    public void setQuantityUnitPrice(Double quantityUnitPrice) {
        this.quantityUnitPrice = quantityUnitPrice;
    }

    public void setQuantityCount(Double quantityCount) {
        this.quantityCount = quantityCount;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides canEqual can refuse
     * equality with a plain instance and keep the comparison symmetric in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof RequestRecordAccountEntity;
    }

    /**
     * Checks identity first, then type, then the other side's canEqual, then each field in the
     * same order toString uses, returning false at the first mismatch. Each object comparison is
     * null-safe: two nulls match, and a null against a non-null value does not.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RequestRecordAccountEntity)) return false;
        final RequestRecordAccountEntity other = (RequestRecordAccountEntity) o;
        // Asking other rather than this means that comparing a plain instance with a subclass
        // gives the same answer whichever side equals is called on.
        if (!other.canEqual((Object) this)) return false;
        final Object this$leaderUniqueNo = this.getLeaderUniqueNo();
        final Object other$leaderUniqueNo = other.getLeaderUniqueNo();
        if (this$leaderUniqueNo == null ? other$leaderUniqueNo != null : !this$leaderUniqueNo.equals(other$leaderUniqueNo)) return false;
        final Object this$purpose = this.getPurpose();
        final Object other$purpose = other.getPurpose();
        if (this$purpose == null ? other$purpose != null : !this$purpose.equals(other$purpose)) return false;
        final Object this$leaderName = this.getLeaderName();
        final Object other$leaderName = other.getLeaderName();
        if (this$leaderName == null ? other$leaderName != null : !this$leaderName.equals(other$leaderName)) return false;
        final Object this$accountType = this.getAccountType();
        final Object other$accountType = other.getAccountType();
        if (this$accountType == null ? other$accountType != null : !this$accountType.equals(other$accountType)) return false;
        final Object this$workerList = this.getWorkerList();
        final Object other$workerList = other.getWorkerList();
        if (this$workerList == null ? other$workerList != null : !this$workerList.equals(other$workerList)) return false;
        final Object this$recordDate = this.getRecordDate();
        final Object other$recordDate = other.getRecordDate();
        if (this$recordDate == null ? other$recordDate != null : !this$recordDate.equals(other$recordDate)) return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) return false;
        final Object this$projectUniqueNo = this.getProjectUniqueNo();
        final Object other$projectUniqueNo = other.getProjectUniqueNo();
        if (this$projectUniqueNo == null ? other$projectUniqueNo != null : !this$projectUniqueNo.equals(other$projectUniqueNo)) return false;
        // Float.compare differs from == in two cases: NaN counts as equal to NaN, and 0.0f counts
        // as different from -0.0f. This matches the floatToIntBits hashing below, so equal
        // salaries hash alike.
        if (Float.compare(this.getSalary(), other.getSalary()) != 0) return false;
        final Object this$identityFlag = this.getIdentityFlag();
        final Object other$identityFlag = other.getIdentityFlag();
        if (this$identityFlag == null ? other$identityFlag != null : !this$identityFlag.equals(other$identityFlag)) return false;
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName)) return false;
        final Object this$fileList = this.getFileList();
        final Object other$fileList = other.getFileList();
        if (this$fileList == null ? other$fileList != null : !this$fileList.equals(other$fileList)) return false;
        final Object this$checkedList = this.getCheckedList();
        final Object other$checkedList = other.getCheckedList();
        if (this$checkedList == null ? other$checkedList != null : !this$checkedList.equals(other$checkedList)) return false;
        final Object this$borrowType = this.getBorrowType();
        final Object other$borrowType = other.getBorrowType();
        if (this$borrowType == null ? other$borrowType != null : !this$borrowType.equals(other$borrowType)) return false;
        final Object this$workType = this.getWorkType();
        final Object other$workType = other.getWorkType();
        if (this$workType == null ? other$workType != null : !this$workType.equals(other$workType)) return false;
        final Object this$workStandard = this.getWorkStandard();
        final Object other$workStandard = other.getWorkStandard();
        if (this$workStandard == null ? other$workStandard != null : !this$workStandard.equals(other$workStandard)) return false;
        final Object this$workTime = this.getWorkTime();
        final Object other$workTime = other.getWorkTime();
        if (this$workTime == null ? other$workTime != null : !this$workTime.equals(other$workTime)) return false;
        final Object this$quantityUnit = this.getQuantityUnit();
        final Object other$quantityUnit = other.getQuantityUnit();
        if (this$quantityUnit == null ? other$quantityUnit != null : !this$quantityUnit.equals(other$quantityUnit)) return false;
        final Object this$quantityUnitPrice = this.getQuantityUnitPrice();
        final Object other$quantityUnitPrice = other.getQuantityUnitPrice();
        if (this$quantityUnitPrice == null ? other$quantityUnitPrice != null : !this$quantityUnitPrice.equals(other$quantityUnitPrice)) return false;
        final Object this$quantityCount = this.getQuantityCount();
        final Object other$quantityCount = other.getQuantityCount();
        if (this$quantityCount == null ? other$quantityCount != null : !this$quantityCount.equals(other$quantityCount))
            return false;
        // Reached only when every field, from leaderUniqueNo through quantityCount, has matched.
        return true;
    }

    /**
     * Starts at 1 and, for each field in the equals order, multiplies by 59 and adds the field's
     * hash, or 43 for null. Integer overflow wraps silently, which is harmless for a hash. Equal
     * objects produce equal hashes as long as the list elements and nested objects keep their own
     * hashCode consistent with their equals.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $leaderUniqueNo = this.getLeaderUniqueNo();
        // Worked start for a fresh instance: leaderUniqueNo is null, so result becomes 1 * 59 + 43
        // = 102; purpose is also null, giving 102 * 59 + 43 = 6061; accountType then adds the hash
        // of "borrowing".
        result = result * PRIME + ($leaderUniqueNo == null ? 43 : $leaderUniqueNo.hashCode());
        final Object $purpose = this.getPurpose();
        result = result * PRIME + ($purpose == null ? 43 : $purpose.hashCode());
        final Object $leaderName = this.getLeaderName();
        result = result * PRIME + ($leaderName == null ? 43 : $leaderName.hashCode());
        final Object $accountType = this.getAccountType();
        result = result * PRIME + ($accountType == null ? 43 : $accountType.hashCode());
        final Object $workerList = this.getWorkerList();
        result = result * PRIME + ($workerList == null ? 43 : $workerList.hashCode());
        final Object $recordDate = this.getRecordDate();
        result = result * PRIME + ($recordDate == null ? 43 : $recordDate.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $projectUniqueNo = this.getProjectUniqueNo();
        result = result * PRIME + ($projectUniqueNo == null ? 43 : $projectUniqueNo.hashCode());
        // Float.floatToIntBits turns 0.0f into 0, so an unset salary contributes only the
        // multiplication by 59; -0.0f yields different bits and so a different hash, consistent
        // with Float.compare above.
        result = result * PRIME + Float.floatToIntBits(this.getSalary());
        final Object $identityFlag = this.getIdentityFlag();
        result = result * PRIME + ($identityFlag == null ? 43 : $identityFlag.hashCode());
        final Object $projectName = this.getProjectName();
        result = result * PRIME + ($projectName == null ? 43 : $projectName.hashCode());
        final Object $fileList = this.getFileList();
        result = result * PRIME + ($fileList == null ? 43 : $fileList.hashCode());
        final Object $checkedList = this.getCheckedList();
        result = result * PRIME + ($checkedList == null ? 43 : $checkedList.hashCode());
        final Object $borrowType = this.getBorrowType();
        result = result * PRIME + ($borrowType == null ? 43 : $borrowType.hashCode());
        final Object $workType = this.getWorkType();
        result = result * PRIME + ($workType == null ? 43 : $workType.hashCode());
        final Object $workStandard = this.getWorkStandard();
        result = result * PRIME + ($workStandard == null ? 43 : $workStandard.hashCode());
        final Object $workTime = this.getWorkTime();
        result = result * PRIME + ($workTime == null ? 43 : $workTime.hashCode());
        final Object $quantityUnit = this.getQuantityUnit();
        result = result * PRIME + ($quantityUnit == null ? 43 : $quantityUnit.hashCode());
        final Object $quantityUnitPrice = this.getQuantityUnitPrice();
        result = result * PRIME + ($quantityUnitPrice == null ? 43 : $quantityUnitPrice.hashCode());
        final Object $quantityCount = this.getQuantityCount();
        result = result * PRIME + ($quantityCount == null ? 43 : $quantityCount.hashCode());
        return result;
    }

    //计量
    public static class WorkStandard{

        /**
         * Measured-work details held by the outer request through workStandard. The four hour and
         * money amounts start at 0.00, while the identifiers, overWorkingType and the quantity
         * fields start null.
         */
        String workerUniqueNo;
        String uniqueNo;
        String overWorkingType;
        /**
         * A fresh WorkStandard returns 0.0 from these getters without any setter call. Passing
         * null to a setter replaces the default, after which the getter returns null; in hashCode
         * a 0.0 contributes 0 while null contributes 43.
         */
        Double unitHour = 0.00;
        Double unitMoney = 0.00;
        Double overWorkingHour = 0.00;
        Double overMoneyHour = 0.00;
        String quantityUnit;
        /**
         * Unlike the hour and money amounts above, these quantity values start null, so a getter
         * returns null until a setter runs.
         */
        Double quantityUnitPrice;
        Double quantityCount;

        /**
         * The only constructor takes no arguments and leaves every field at its declared default,
         * so instances are created empty and filled through setters.
         */
        public WorkStandard() {
        }

        public String getWorkerUniqueNo() {
            return this.workerUniqueNo;
        }

        public String getUniqueNo() {
            return this.uniqueNo;
        }

        public String getOverWorkingType() {
            return this.overWorkingType;
        }

        public Double getUnitHour() {
            return this.unitHour;
        }

        public Double getUnitMoney() {
            return this.unitMoney;
        }

        public Double getOverWorkingHour() {
            return this.overWorkingHour;
        }

        public Double getOverMoneyHour() {
            return this.overMoneyHour;
        }

        public String getQuantityUnit() {
            return this.quantityUnit;
        }

        public Double getQuantityUnitPrice() {
            return this.quantityUnitPrice;
        }

        public Double getQuantityCount() {
            return this.quantityCount;
        }

        public void setWorkerUniqueNo(String workerUniqueNo) {
            this.workerUniqueNo = workerUniqueNo;
        }

        public void setUniqueNo(String uniqueNo) {
            this.uniqueNo = uniqueNo;
        }

        public void setOverWorkingType(String overWorkingType) {
            this.overWorkingType = overWorkingType;
        }

        /**
         * Any Double, including null and negative values, is stored as given; nothing here
         * enforces a range.
         */
        public void setUnitHour(Double unitHour) {
            this.unitHour = unitHour;
        }

        public void setUnitMoney(Double unitMoney) {
            this.unitMoney = unitMoney;
        }

        public void setOverWorkingHour(Double overWorkingHour) {
            this.overWorkingHour = overWorkingHour;
        }

        public void setOverMoneyHour(Double overMoneyHour) {
            this.overMoneyHour = overMoneyHour;
        }

        public void setQuantityUnit(String quantityUnit) {
            this.quantityUnit = quantityUnit;
        }

        public void setQuantityUnitPrice(Double quantityUnitPrice) {
            this.quantityUnitPrice = quantityUnitPrice;
        }

        public void setQuantityCount(Double quantityCount) {
            this.quantityCount = quantityCount;
        }

        /**
         * Same role as the outer canEqual: a subclass can override it to refuse equality with a
         * plain WorkStandard.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof WorkStandard;
        }

        /**
         * The Double fields compare through Double.equals, which compares bit patterns: 0.0 and
         * -0.0 differ, NaN equals NaN, and 1.0 equals 1.00 since both literals are the same
         * double.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof WorkStandard)) return false;
            final WorkStandard other = (WorkStandard) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$workerUniqueNo = this.getWorkerUniqueNo();
            final Object other$workerUniqueNo = other.getWorkerUniqueNo();
            if (this$workerUniqueNo == null ? other$workerUniqueNo != null : !this$workerUniqueNo.equals(other$workerUniqueNo)) return false;
            final Object this$uniqueNo = this.getUniqueNo();
            final Object other$uniqueNo = other.getUniqueNo();
            if (this$uniqueNo == null ? other$uniqueNo != null : !this$uniqueNo.equals(other$uniqueNo)) return false;
            final Object this$overWorkingType = this.getOverWorkingType();
            final Object other$overWorkingType = other.getOverWorkingType();
            if (this$overWorkingType == null ? other$overWorkingType != null : !this$overWorkingType.equals(other$overWorkingType)) return false;
            final Object this$unitHour = this.getUnitHour();
            final Object other$unitHour = other.getUnitHour();
            if (this$unitHour == null ? other$unitHour != null : !this$unitHour.equals(other$unitHour)) return false;
            final Object this$unitMoney = this.getUnitMoney();
            final Object other$unitMoney = other.getUnitMoney();
            if (this$unitMoney == null ? other$unitMoney != null : !this$unitMoney.equals(other$unitMoney)) return false;
            final Object this$overWorkingHour = this.getOverWorkingHour();
            final Object other$overWorkingHour = other.getOverWorkingHour();
            if (this$overWorkingHour == null ? other$overWorkingHour != null : !this$overWorkingHour.equals(other$overWorkingHour)) return false;
            final Object this$overMoneyHour = this.getOverMoneyHour();
            final Object other$overMoneyHour = other.getOverMoneyHour();
            if (this$overMoneyHour == null ? other$overMoneyHour != null : !this$overMoneyHour.equals(other$overMoneyHour)) return false;
            final Object this$quantityUnit = this.getQuantityUnit();
            final Object other$quantityUnit = other.getQuantityUnit();
            if (this$quantityUnit == null ? other$quantityUnit != null : !this$quantityUnit.equals(other$quantityUnit)) return false;
            final Object this$quantityUnitPrice = this.getQuantityUnitPrice();
            final Object other$quantityUnitPrice = other.getQuantityUnitPrice();
            if (this$quantityUnitPrice == null ? other$quantityUnitPrice != null : !this$quantityUnitPrice.equals(other$quantityUnitPrice)) return false;
            final Object this$quantityCount = this.getQuantityCount();
            final Object other$quantityCount = other.getQuantityCount();
            if (this$quantityCount == null ? other$quantityCount != null : !this$quantityCount.equals(other$quantityCount))
                return false;
            // Reached only when all ten fields, from workerUniqueNo through quantityCount, match.
            return true;
        }

        /**
         * Worked value for a fresh WorkStandard: workerUniqueNo null gives 1 * 59 + 43 = 102,
         * uniqueNo null gives 6061, overWorkingType null gives 357642, and unitHour 0.0, whose
         * Double hash is 0, gives 357642 * 59 = 21100878 before the remaining fields are folded
         * in.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $workerUniqueNo = this.getWorkerUniqueNo();
            result = result * PRIME + ($workerUniqueNo == null ? 43 : $workerUniqueNo.hashCode());
            final Object $uniqueNo = this.getUniqueNo();
            result = result * PRIME + ($uniqueNo == null ? 43 : $uniqueNo.hashCode());
            final Object $overWorkingType = this.getOverWorkingType();
            result = result * PRIME + ($overWorkingType == null ? 43 : $overWorkingType.hashCode());
            final Object $unitHour = this.getUnitHour();
            result = result * PRIME + ($unitHour == null ? 43 : $unitHour.hashCode());
            final Object $unitMoney = this.getUnitMoney();
            result = result * PRIME + ($unitMoney == null ? 43 : $unitMoney.hashCode());
            final Object $overWorkingHour = this.getOverWorkingHour();
            result = result * PRIME + ($overWorkingHour == null ? 43 : $overWorkingHour.hashCode());
            final Object $overMoneyHour = this.getOverMoneyHour();
            result = result * PRIME + ($overMoneyHour == null ? 43 : $overMoneyHour.hashCode());
            final Object $quantityUnit = this.getQuantityUnit();
            result = result * PRIME + ($quantityUnit == null ? 43 : $quantityUnit.hashCode());
            final Object $quantityUnitPrice = this.getQuantityUnitPrice();
            result = result * PRIME + ($quantityUnitPrice == null ? 43 : $quantityUnitPrice.hashCode());
            final Object $quantityCount = this.getQuantityCount();
            result = result * PRIME + ($quantityCount == null ? 43 : $quantityCount.hashCode());
            return result;
        }

        /**
         * Lists all ten fields through their getters in declaration order; unset quantity values
         * print as null and unset amounts as 0.0.
         */
        public String toString() {
            return "RequestRecordAccountEntity.WorkStandard(workerUniqueNo=" + this.getWorkerUniqueNo() + ", uniqueNo=" + this.getUniqueNo() + ", overWorkingType=" + this.getOverWorkingType() + ", unitHour=" + this.getUnitHour() + ", unitMoney=" + this.getUnitMoney() + ", overWorkingHour=" + this.getOverWorkingHour() + ", overMoneyHour=" + this.getOverMoneyHour() + ", quantityUnit=" + this.getQuantityUnit() + ", quantityUnitPrice=" + this.getQuantityUnitPrice() + ", quantityCount=" + this.getQuantityCount() + ")";
        }
    }

    //计时
    public static class WorkTime{

        /**
         * Timed-work details held by the outer request through workTime. The two type fields and
         * timingType are free-form strings; nothing here restricts them to a set of values.
         */
        String workTimeType;
        String overWorkTimeType;
        /**
         * workTimeValue, overWorkTimeValue, morningTimeValue and afternoonTimeValue start at 0.00,
         * while the similarly named overWorkTime, morningTime, workTime and afternoonTime start
         * null. No code links a field to its counterpart, so setting one leaves the other
         * unchanged.
         */
        Double workTimeValue = 0.00;
        Double overWorkTimeValue = 0.00;
        String timingType;
        Double morningTimeValue = 0.00;
        Double afternoonTimeValue = 0.00;
        Double overWorkTime;
        Double morningTime;
        /**
         * Shares its name with the outer field of type WorkTime: getWorkTime on a WorkTime returns
         * this Double, while getWorkTime on the outer request returns the nested WorkTime object.
         */
        Double workTime;
        Double afternoonTime;

        /**
         * Only constructor; it leaves the 0.00 defaults and null fields as declared, so callers
         * fill the object through setters.
         */
        public WorkTime() {
        }

        public String getWorkTimeType() {
            return this.workTimeType;
        }

        public String getOverWorkTimeType() {
            return this.overWorkTimeType;
        }

        public Double getWorkTimeValue() {
            return this.workTimeValue;
        }

        public Double getOverWorkTimeValue() {
            return this.overWorkTimeValue;
        }

        public String getTimingType() {
            return this.timingType;
        }

        public Double getMorningTimeValue() {
            return this.morningTimeValue;
        }

        public Double getAfternoonTimeValue() {
            return this.afternoonTimeValue;
        }

        public Double getOverWorkTime() {
            return this.overWorkTime;
        }

        public Double getMorningTime() {
            return this.morningTime;
        }

        public Double getWorkTime() {
            return this.workTime;
        }

        public Double getAfternoonTime() {
            return this.afternoonTime;
        }

        public void setWorkTimeType(String workTimeType) {
            this.workTimeType = workTimeType;
        }

        public void setOverWorkTimeType(String overWorkTimeType) {
            this.overWorkTimeType = overWorkTimeType;
        }

        /**
         * Stores null as given, which then reads back as null instead of the 0.00 default and
         * hashes as 43.
         */
        public void setWorkTimeValue(Double workTimeValue) {
            this.workTimeValue = workTimeValue;
        }

        public void setOverWorkTimeValue(Double overWorkTimeValue) {
            this.overWorkTimeValue = overWorkTimeValue;
        }

        public void setTimingType(String timingType) {
            this.timingType = timingType;
        }

        public void setMorningTimeValue(Double morningTimeValue) {
            this.morningTimeValue = morningTimeValue;
        }

        public void setAfternoonTimeValue(Double afternoonTimeValue) {
            this.afternoonTimeValue = afternoonTimeValue;
        }

        public void setOverWorkTime(Double overWorkTime) {
            this.overWorkTime = overWorkTime;
        }

        public void setMorningTime(Double morningTime) {
            this.morningTime = morningTime;
        }

        public void setWorkTime(Double workTime) {
            this.workTime = workTime;
        }

        public void setAfternoonTime(Double afternoonTime) {
            this.afternoonTime = afternoonTime;
        }

        /**
         * Lets a subclass opt out of equality with a plain WorkTime; equals calls it on the other
         * object.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof WorkTime;
        }

        /**
         * Compares all eleven fields in declaration order, null-safely, using String.equals and
         * Double.equals, so 0.0 and -0.0 in any time field make two instances unequal.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof WorkTime)) return false;
            final WorkTime other = (WorkTime) o;
            if (!other.canEqual((Object) this)) return false;
            final Object this$workTimeType = this.getWorkTimeType();
            final Object other$workTimeType = other.getWorkTimeType();
            if (this$workTimeType == null ? other$workTimeType != null : !this$workTimeType.equals(other$workTimeType)) return false;
            final Object this$overWorkTimeType = this.getOverWorkTimeType();
            final Object other$overWorkTimeType = other.getOverWorkTimeType();
            if (this$overWorkTimeType == null ? other$overWorkTimeType != null : !this$overWorkTimeType.equals(other$overWorkTimeType)) return false;
            final Object this$workTimeValue = this.getWorkTimeValue();
            final Object other$workTimeValue = other.getWorkTimeValue();
            if (this$workTimeValue == null ? other$workTimeValue != null : !this$workTimeValue.equals(other$workTimeValue)) return false;
            final Object this$overWorkTimeValue = this.getOverWorkTimeValue();
            final Object other$overWorkTimeValue = other.getOverWorkTimeValue();
            if (this$overWorkTimeValue == null ? other$overWorkTimeValue != null : !this$overWorkTimeValue.equals(other$overWorkTimeValue)) return false;
            final Object this$timingType = this.getTimingType();
            final Object other$timingType = other.getTimingType();
            if (this$timingType == null ? other$timingType != null : !this$timingType.equals(other$timingType)) return false;
            final Object this$morningTimeValue = this.getMorningTimeValue();
            final Object other$morningTimeValue = other.getMorningTimeValue();
            if (this$morningTimeValue == null ? other$morningTimeValue != null : !this$morningTimeValue.equals(other$morningTimeValue)) return false;
            final Object this$afternoonTimeValue = this.getAfternoonTimeValue();
            final Object other$afternoonTimeValue = other.getAfternoonTimeValue();
            if (this$afternoonTimeValue == null ? other$afternoonTimeValue != null : !this$afternoonTimeValue.equals(other$afternoonTimeValue)) return false;
            final Object this$overWorkTime = this.getOverWorkTime();
            final Object other$overWorkTime = other.getOverWorkTime();
            if (this$overWorkTime == null ? other$overWorkTime != null : !this$overWorkTime.equals(other$overWorkTime)) return false;
            final Object this$morningTime = this.getMorningTime();
            final Object other$morningTime = other.getMorningTime();
            if (this$morningTime == null ? other$morningTime != null : !this$morningTime.equals(other$morningTime)) return false;
            final Object this$workTime = this.getWorkTime();
            final Object other$workTime = other.getWorkTime();
            if (this$workTime == null ? other$workTime != null : !this$workTime.equals(other$workTime)) return false;
            final Object this$afternoonTime = this.getAfternoonTime();
            final Object other$afternoonTime = other.getAfternoonTime();
            if (this$afternoonTime == null ? other$afternoonTime != null : !this$afternoonTime.equals(other$afternoonTime))
                return false;
            return true;
        }

        /**
         * Worked value for a fresh WorkTime: workTimeType null gives 102, overWorkTimeType null
         * gives 102 * 59 + 43 = 6061, and workTimeValue 0.0 adds 0 to 6061 * 59, giving 357599
         * before the remaining eight fields are folded in.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $workTimeType = this.getWorkTimeType();
            result = result * PRIME + ($workTimeType == null ? 43 : $workTimeType.hashCode());
            final Object $overWorkTimeType = this.getOverWorkTimeType();
            result = result * PRIME + ($overWorkTimeType == null ? 43 : $overWorkTimeType.hashCode());
            final Object $workTimeValue = this.getWorkTimeValue();
            result = result * PRIME + ($workTimeValue == null ? 43 : $workTimeValue.hashCode());
            final Object $overWorkTimeValue = this.getOverWorkTimeValue();
            result = result * PRIME + ($overWorkTimeValue == null ? 43 : $overWorkTimeValue.hashCode());
            final Object $timingType = this.getTimingType();
            result = result * PRIME + ($timingType == null ? 43 : $timingType.hashCode());
            final Object $morningTimeValue = this.getMorningTimeValue();
            result = result * PRIME + ($morningTimeValue == null ? 43 : $morningTimeValue.hashCode());
            final Object $afternoonTimeValue = this.getAfternoonTimeValue();
            result = result * PRIME + ($afternoonTimeValue == null ? 43 : $afternoonTimeValue.hashCode());
            final Object $overWorkTime = this.getOverWorkTime();
            result = result * PRIME + ($overWorkTime == null ? 43 : $overWorkTime.hashCode());
            final Object $morningTime = this.getMorningTime();
            result = result * PRIME + ($morningTime == null ? 43 : $morningTime.hashCode());
            final Object $workTime = this.getWorkTime();
            result = result * PRIME + ($workTime == null ? 43 : $workTime.hashCode());
            final Object $afternoonTime = this.getAfternoonTime();
            result = result * PRIME + ($afternoonTime == null ? 43 : $afternoonTime.hashCode());
            return result;
        }

        /**
         * Prints every field in declaration order through its getter; unset Value fields show 0.0
         * and their null counterparts show null.
         */
        public String toString() {
            return "RequestRecordAccountEntity.WorkTime(workTimeType=" + this.getWorkTimeType() + ", overWorkTimeType=" + this.getOverWorkTimeType() + ", workTimeValue=" + this.getWorkTimeValue() + ", overWorkTimeValue=" + this.getOverWorkTimeValue() + ", timingType=" + this.getTimingType() + ", morningTimeValue=" + this.getMorningTimeValue() + ", afternoonTimeValue=" + this.getAfternoonTimeValue() + ", overWorkTime=" + this.getOverWorkTime() + ", morningTime=" + this.getMorningTime() + ", workTime=" + this.getWorkTime() + ", afternoonTime=" + this.getAfternoonTime() + ")";
        }
    }
}
