// Stand-in for the platform's database: Spring JDBC, H2 by default.
package kd.bos.db;

import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.LongStream;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class DB {

    public static final JdbcTemplate JDBC =
        new JdbcTemplate(new DriverManagerDataSource(System.getProperty("db.url", "jdbc:h2:mem:swc;DB_CLOSE_DELAY=-1")));

    public static final DataSourceTransactionManager TX_MANAGER = new DataSourceTransactionManager(JDBC.getDataSource());

    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    public static long[] genLongIds(String tableName, int count) {
        return LongStream.generate(NEXT_ID::incrementAndGet).limit(count).toArray();
    }
}
