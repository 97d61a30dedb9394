/*
 * Stores TestDataInfo rows in the testdata table and reads one back. Each operation returns an
 * Object and completes through the given Continuation. insertAll and delete run their statement
 * inside a database transaction through DatabaseCoroutines.execute, and the work is marked
 * successful only if the statement finishes without throwing. getAll builds a cursor-reading
 * callable and runs it inline when a transaction is already open; otherwise it launches the
 * callable on a dispatcher and waits on a cancellable continuation. The insertion adapter and the
 * shared delete statement are created once in the constructor and reused by every call.
 */
package in.quaralix.prep.data.dto.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.onesignal.d3_2;

import persistence.DatabaseCoroutines;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import core.Unit;

import async.CancellableContinuationImpl;
import async.Dispatcher;
import async.GlobalScope;
import async.Job;

import storage.BoundQuery;
import storage.CallableTask;
import storage.CancellationHandler;
import storage.Database;
import storage.InsertionAdapter;
import storage.SharedStatement;
import storage.TransactionElement;

import coroutines.Continuation;

import queries.CursorColumns;
import queries.QueryRunner;

import sqlite.Statement;

import builders.Builders;

import intrinsics.ContinuationIntrinsics;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestDataDto_Impl implements TestDataDto {
  // Every query and transaction goes through this database, and the adapter and shared statement
  // below are bound to it.
  private final Database __db;

  private final InsertionAdapter<TestDataInfo> __insertionAdapterOfTestDataInfo;

  // Reusable DELETE statement; each acquire must be paired with a release, which delete does in
  // its finally block.
  private final SharedStatement __preparedStmtOfDelete;

  public TestDataDto_Impl(Database __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestDataInfo = new InsertionAdapter<TestDataInfo>(__db) {
      @Override
      public String createQuery() {
        // A uid of 0 reaches the table as NULL through nullif. On a constraint conflict the insert
        // replaces the existing row.
        return "INSERT OR REPLACE INTO `testdata` (`uid`,`testData_info`,`testdata_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(Statement statement, TestDataInfo value) {
        // Index 1 is uid, 2 is testData_info and 3 is testdata_id, matching the column order in
        // the query. Null strings go through bindNull rather than bindString.
        statement.bindLong(1, value.getUid());
        if (value.getTestDataInfo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTestDataInfo());
        }
        if (value.getTestDataId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTestDataId());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of testdata is removed.
        final String _query = "DELETE FROM testdata";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final TestDataInfo testDataInfo,
      Continuation<? super Unit> continuation) {
    return DatabaseCoroutines.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.assertNotSuspendingTransaction();
        // endTransaction runs in finally whether or not the insert succeeded; only reaching
        // setTransactionSuccessful marks the work as complete.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTestDataInfo.insert(testDataInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(Continuation<? super Unit> continuation) {
    return DatabaseCoroutines.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned even when the delete throws.
        final Statement _stmt = __preparedStmtOfDelete.acquire();
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(Continuation<? super TestDataInfo> continuation) {
    try {
      final String _sql = "SELECT * FROM testdata";
      // The query has no bind arguments, hence a count of 0. It is released in the callable's
      // finally after the cursor closes.
      final BoundQuery _statement = BoundQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      final Callable<TestDataInfo> _callable = new Callable<TestDataInfo>() {
        @Override
        public TestDataInfo call() throws Exception {
          final Cursor _cursor = QueryRunner.query(__db, _statement, false, null);
          try {
            // Columns are looked up by name, so the mapping does not depend on the column order of
            // SELECT *.
            final int _cursorIndexOfUid = CursorColumns.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfTestDataInfo = CursorColumns.getColumnIndexOrThrow(_cursor, "testData_info");
            final int _cursorIndexOfTestDataId = CursorColumns.getColumnIndexOrThrow(_cursor, "testdata_id");
            final TestDataInfo _result;
            // Only the first row is mapped. With two rows stored, only the one the cursor returns
            // first comes back; an empty table yields null, which callers must handle.
            if(_cursor.moveToFirst()) {
              _result = new TestDataInfo();
              _result.setUid(_cursor.getInt(_cursorIndexOfUid));
              final String _tmpTestDataInfo;
              if (_cursor.isNull(_cursorIndexOfTestDataInfo)) {
                _tmpTestDataInfo = null;
              } else {
                _tmpTestDataInfo = _cursor.getString(_cursorIndexOfTestDataInfo);
              }
              _result.setTestDataInfo(_tmpTestDataInfo);
              final String _tmpTestDataId;
              if (_cursor.isNull(_cursorIndexOfTestDataId)) {
                _tmpTestDataId = null;
              } else {
                _tmpTestDataId = _cursor.getString(_cursorIndexOfTestDataId);
              }
              _result.setTestDataId(_tmpTestDataId);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            // The cursor is closed and the query released even if a column lookup throws.
            _cursor.close();
            _statement.release();
          }
        }
      };
      final Object _value;
      // Inside an open transaction the query runs inline, otherwise on the query dispatcher.
      if (__db.isOpen() && __db.inTransaction()) {
        // Runs on the calling thread, and the value is the TestDataInfo itself or null.
        _value = _callable.call();
      } else {
        final TransactionElement _transactionElement = continuation.getContext().get(TransactionElement.KEY);
        final Dispatcher _dispatcher = d3_2.a(__db);
        final CancellableContinuationImpl _cancellableContinuation =
            new CancellableContinuationImpl<>(ContinuationIntrinsics.intercepted(continuation), 1);
        // Cancellability is set up before the job is launched, so a cancel that arrives while the
        // query runs reaches the handler registered below.
        _cancellableContinuation.initCancellability();
        // The callable runs as a job on the chosen dispatcher; CallableTask receives both the
        // callable and the continuation.
        final Job _job = Builders.launch(GlobalScope.INSTANCE, _dispatcher, 0,
            new CallableTask(_callable, _cancellableContinuation, null), 2, null);
        // The handler holds the signal and the launched job, and it is registered for the case
        // where the caller's coroutine is cancelled.
        _cancellableContinuation.invokeOnCancellation(new CancellationHandler(_cancellationSignal, _job));
        _value = _cancellableContinuation.getResult();
      }
      return _value;
    } catch (Throwable _throwable) {
      // Any failure, checked or not, propagates unchanged through rethrow instead of being
      // wrapped.
      throw rethrow(_throwable);
    }
  }

  // No type converters are needed, since every column is read or bound as an int, a long or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Rethrows any throwable, including checked exceptions, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
