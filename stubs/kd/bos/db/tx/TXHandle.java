// Stand-in for the platform's transaction handle, over Spring.
package kd.bos.db.tx;

import org.springframework.transaction.TransactionStatus;

import kd.bos.db.DB;

public class TXHandle {

    private final TransactionStatus status = DB.TX_MANAGER.getTransaction(null);

    public void markRollback() {
        status.setRollbackOnly();
    }

    public void close() {
        DB.TX_MANAGER.commit(status);
    }
}
